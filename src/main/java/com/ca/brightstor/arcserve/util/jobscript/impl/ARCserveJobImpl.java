/*
 * Holds the fields shared by every job object in this job-script model, together with at most one
 * fax, e-mail, print-queue and schedule child. declareAnnotations hands each field, by its
 * declared name, to the toScript helpers. Children are made through the container's createJSObject
 * and released through detachJSObject, and each slot refuses a second create with
 * IllegalStateException. buildEmailInfo and buildSchedule pick the child class from an enum
 * property of a DOM element and then hand the element to that child. prePackaging fills or trims
 * the comment and upper-cases some names before the parent's step runs.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.Condition;
import com.ca.brightstor.arcserve.util.jobscript.constants.EmailType;
import com.ca.brightstor.arcserve.util.jobscript.constants.HostServerOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobStatus;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobType;
import com.ca.brightstor.arcserve.util.jobscript.constants.PrePostOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.RestoreView;
import com.ca.brightstor.arcserve.util.jobscript.constants.ScheduleType;
import com.ca.brightstor.arcserve.util.jobscript.container.DateTimeUtil;
import com.ca.brightstor.arcserve.util.jobscript.container.JSElementDefUtil;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.container.XML;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AutoPilotSchedule;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.CustomSchedule;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.EmailInfo;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FaxInfo;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.InternetEmailInfo;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.MHSEmailInfo;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.PrintQueue;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RegularSchedule;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RotationSchedule;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Schedule;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.Set;

import org.w3c.dom.Element;

/**
 * Abstract class for backup, restore, copy Jobs
 */
public abstract class ARCserveJobImpl extends JSObjectImpl implements ARCserveJob {

    /**
     * Every field below starts as null, and the numbers and flags use Integer and Boolean rather
     * than primitives, so each can hold null to mean not set; the getters hand that null back
     * unchanged.
     */
    private Integer jobID = null;
    private Integer superJobID = null;
    private JobType jobType = null;
    private String jobVersion = null;
    private JobStatus jobStatus = null;
    /**
     * Setting this through setARCHost also fills machineName while that is still null.
     */
    private String arcHost = null;
    private String owner = null;
    private String ownerPassword = null;
    private String comments = null;
    private RestoreView scriptType = null;
    private String scriptUser = null;
    private String scriptPassword = null;
    private String mediaPoolName = null;
    /**
     * Besides setMachineName, setARCHost writes this field, but only when it is still null.
     */
    private String machineName = null;
    private String userDomain = null;
    private String machineUser = null;
    private String machinePassword = null;
    private String machineAddress = null;
    private String beforeJob = null;
    private String afterJob = null;
    private Integer beforeJobWait = null;
    private Integer onExitCode = null;
    private Condition condition = null;
    private String prePostExitCodes = null;
    private String reportFile = null;
    private Boolean tngOn = null;
    private Boolean snmpOn = null;
    private Integer newTapeTimeout = null;
    private Integer spanTapeTimeout = null;
    /**
     * The four child slots below are assigned in this class by the create methods and cleared by
     * the matching remove methods; the create methods never overwrite a slot that already holds an
     * object.
     */
    private FaxInfoImpl faxInfo = null;
    /**
     * One slot serves both the internet and the MHS kind of e-mail, so creating either kind blocks
     * the other until removeEmail is called.
     */
    private EmailInfoImpl emailInfo = null;
    private PrintQueueImpl printQueue = null;
    /**
     * Shared by the regular, custom, rotation and auto-pilot kinds; whichever create method runs
     * first holds the slot until removeSchedule empties it.
     */
    private ScheduleImpl schedule = null;
    /**
     * Starts as an empty set typed to PrePostOption rather than null, so the option methods below
     * can work on it without a null check.
     */
    private JSEnumSet prePostOptions = JSEnumSet.noneOf(PrePostOption.class);
    /**
     * The capitalised name is the string declareAnnotations passes to getDeclaredField, so
     * renaming this field means changing that string too.
     */
    private String AlertConfigName = null;

    /**
     * Passes each field to a toScript helper: arcHost, tngOn and snmpOn go with an explicit script
     * name, the option set goes to toScriptM with the PrePostOption class, and the four child
     * slots go to toScriptE. It returns at once when isClassDeclared reports the class as already
     * handled.
     */
    static void declareAnnotations() {
        Class klass = ARCserveJobImpl.class;
        if (isClassDeclared(klass))
            return;

        // getDeclaredField throws NoSuchFieldException when a string does not match a field name
        // exactly, case included; the catch then prints the trace, and every field after it in
        // this list is skipped.
        try {
            toScript(klass.getDeclaredField("jobID"));
            toScript(klass.getDeclaredField("superJobID"));
            toScript(klass.getDeclaredField("jobType"));
            toScript(klass.getDeclaredField("jobVersion"));
            toScript(klass.getDeclaredField("jobStatus"));
            toScript(klass.getDeclaredField("arcHost"), "ARCHost");
            toScript(klass.getDeclaredField("owner"));
            toScript(klass.getDeclaredField("ownerPassword"));
            toScript(klass.getDeclaredField("comments"));
            toScript(klass.getDeclaredField("scriptType"));
            toScript(klass.getDeclaredField("scriptUser"));
            toScript(klass.getDeclaredField("scriptPassword"));
            toScript(klass.getDeclaredField("mediaPoolName"));
            toScript(klass.getDeclaredField("machineName"));
            toScript(klass.getDeclaredField("userDomain"));
            toScript(klass.getDeclaredField("machineUser"));
            toScript(klass.getDeclaredField("machinePassword"));
            toScript(klass.getDeclaredField("machineAddress"));
            toScript(klass.getDeclaredField("beforeJob"));
            toScript(klass.getDeclaredField("afterJob"));
            toScript(klass.getDeclaredField("beforeJobWait"));
            toScript(klass.getDeclaredField("onExitCode"));
            toScript(klass.getDeclaredField("condition"));
            toScript(klass.getDeclaredField("prePostExitCodes"));
            toScript(klass.getDeclaredField("reportFile"));
            toScript(klass.getDeclaredField("tngOn"), "TNGOn");
            toScript(klass.getDeclaredField("snmpOn"), "SNMPOn");
            toScript(klass.getDeclaredField("newTapeTimeout"));
            toScript(klass.getDeclaredField("spanTapeTimeout"));
            toScript(klass.getDeclaredField("AlertConfigName"));
            toScriptM(klass.getDeclaredField("prePostOptions"), PrePostOption.class);
            toScriptE(klass.getDeclaredField("faxInfo"));
            toScriptE(klass.getDeclaredField("emailInfo"));
            toScriptE(klass.getDeclaredField("printQueue"));
            toScriptE(klass.getDeclaredField("schedule"));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the container to JSObjectImpl; the create, remove and build methods in this class
     * reach a container through getContainer.
     */
    protected ARCserveJobImpl(JSObjectContainer container) {
        super(container);
    }

    /**
     *
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getJobID()
     */
    public Integer getJobID() {
        return this.jobID;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setJobID(java.lang.Integer)
    */
    public void setJobID(Integer jobID){
        this.jobID=jobID;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getSuperJobID()
    */
    public Integer getSuperJobID() {
        return this.superJobID;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setSuperJobID(java.lang.Integer)
    */
    public void setSuperJobID(Integer superJobID){
        this.superJobID=superJobID;
    }

    /**
     * Gets the JobType of this ARCserveJob.
     *
     * @return A value of JobType
     */
    public JobType getJobType() {
        return jobType;
    }

    /**
     * Sets the JobType of this ARCserveJob.
     *
     * @param newJobType
     *            JobType
     */
    protected void setJobType(JobType newJobType) {
        this.jobType = newJobType;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getJobStatus()
    */
    public JobStatus getJobStatus() {
        return this.jobStatus;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setJobStatus(com.ca.brightstor.arcserve.util.jobscript.constants.JobStatus)
    */
    public void setJobStatus(JobStatus jobStatus){
        this.jobStatus=jobStatus;
    }

    public RestoreView getScriptType() {
        return scriptType;
    }

    public void setScriptType(RestoreView scriptType) {
        this.scriptType = scriptType;
    }

    /**
     *
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getOwner()
     */
    public String getOwner() {
        return this.owner;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setOwner(java.lang.String)
    */
    public void setOwner(String owner){
        this.owner=owner;
    }

    /**
     *
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getReportFile()
     */
    public String getReportFile() {
        return this.reportFile;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setReportFile(java.lang.String)
    */
    public void setReportFile(String reportFile){
        this.reportFile=reportFile;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getComments()
    */
    public String getComments() {
        return this.comments;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setComments(java.lang.String)
    */
    public void setComments(String comments){
        this.comments=comments;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getBeforeJob()
    */
    public String getBeforeJob() {
        return this.beforeJob;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setBeforeJob(java.lang.String)
    */
    public void setBeforeJob(String beforeJob){
        this.beforeJob=beforeJob;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getAfterJob()
    */
    public String getAfterJob() {
        return this.afterJob;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setAfterJob(java.lang.String)
    */
    public void setAfterJob(String afterJob){
        this.afterJob=afterJob;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getBeforeJobWait()
    */
    public Integer getBeforeJobWait() {
        return this.beforeJobWait;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setBeforeJobWait(java.lang.Integer)
    */
    public void setBeforeJobWait(Integer beforeJobWait){
        this.beforeJobWait=beforeJobWait;
    }

    /**
     *
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getARCHost()
     */
    public String getARCHost() {
        return this.arcHost;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setARCHost(java.lang.String)
    */
    public void setARCHost(String host){
        this.arcHost = host;
        // machineName follows the host only while it is null. Calling setARCHost("A") and then
        // setARCHost("B") leaves machineName at "A", and a later setMachineName call overrides
        // either.
        if(this.machineName == null){
            this.machineName = host;
        }
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getOwnerPassword()
    */
    public String getOwnerPassword() {
        return this.ownerPassword;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setOwnerPassword(java.lang.String)
    */
    public void setOwnerPassword(String password){
        this.ownerPassword=password;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getOnExitCode()
    */
    public Integer getOnExitCode() {
        return this.onExitCode;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setOnExitCode(java.lang.Integer)
    */
    public void setOnExitCode(Integer onExitCode){
        this.onExitCode = onExitCode;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getCondition()
    */
    public Condition getCondition() {
        return this.condition;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setCondition(com.ca.brightstor.arcserve.util.jobscript.constants.Condition)
    */
    public void setCondition(Condition condition){
        this.condition = condition;
    }

    /**
     *
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getJobVersion()
     */
    public String getJobVersion() {
        return this.jobVersion;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setJobVersion(java.lang.String)
    */
    public void setJobVersion(String jobVersion){
        this.jobVersion=jobVersion;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getMachineAddress()
    */
    public String getMachineAddress() {
        return this.machineAddress;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setMachineAddress(java.lang.String)
    */
    public void setMachineAddress(String machineAddress){
        this.machineAddress=machineAddress;
    }

     /**
     *
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getUserDomain()
     */
    public String getUserDomain() {
        return this.userDomain;
    }

     /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setUserDomain(java.lang.String)
    */
    public void setUserDomain(String userDomain){
        this.userDomain=userDomain;
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getMachineName()
     */
    public String getMachineName() {
        return this.machineName;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setMachineName(java.lang.String)
    */
    public void setMachineName(String machineName){
        this.machineName=machineName;
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getMachinePassword()
     */
    public String getMachinePassword() {
        return this.machinePassword;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setMachinePassword(java.lang.String)
    */
    public void setMachinePassword(String machinePassword){
        this.machinePassword=machinePassword;
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getMachineUser()
     */
    public String getMachineUser() {
        return this.machineUser;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setMachineUser(java.lang.String)
    */
    public void setMachineUser(String machineUser){
        this.machineUser=machineUser;
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getMediaPoolName()
     */
    public String getMediaPoolName() {
        return this.mediaPoolName;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setMediaPoolName(java.lang.String)
    */
    public void setMediaPoolName(String mediaPoolName){
        this.mediaPoolName=mediaPoolName;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getNewTapeTimeout()
    */
    public Integer getNewTapeTimeout() {
        return this.newTapeTimeout;
    }

    /**
    *
    * @see #getNewTapeTimeout
    */

    public void setNewTapeTimeout(Integer newTapeTimeout){
        this.newTapeTimeout=newTapeTimeout;
    }

     /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getPrePostExitCodes()
     */
    public String getPrePostExitCodes() {
        return this.prePostExitCodes;
    }

    public void setPrePostExitCodes(String prePostExitCodes){
        this.prePostExitCodes=prePostExitCodes;
    }

    /**
     *
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getScriptPassword()
     */
    public String getScriptPassword() {
        return this.scriptPassword;
    }

    public void setScriptPassword(String scriptPassword){
        this.scriptPassword=scriptPassword;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getScriptUser()
    */
    public String getScriptUser() {
        return this.scriptUser;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setScriptUser(java.lang.String)
    */
    public void setScriptUser(String scriptUser){
        this.scriptUser=scriptUser;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#isSnmpOn()
    */
    public Boolean isSnmpOn() {
        return this.snmpOn;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setSnmpOn(java.lang.Boolean)
    */
    public void setSnmpOn(Boolean snmpOn){
        this.snmpOn=snmpOn;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getSpanTapeTimeout()
    */
    public Integer getSpanTapeTimeout() {
        return this.spanTapeTimeout;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setSpanTapeTimeout(java.lang.Integer)
    */
    public void setSpanTapeTimeout(Integer spanTapeTimeout){
        this.spanTapeTimeout = spanTapeTimeout;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#isTngOn()
    */
    public Boolean isTngOn() {
        return this.tngOn;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setTngOn(java.lang.Boolean)
    */
    public void setTngOn(Boolean tngOn){
        this.tngOn = tngOn;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#getAlertConfigName()
    */
    public String getAlertConfigName() {
        return this.AlertConfigName;
    }

    /**
    *
    * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob#setAlertConfigName(java.lang.String)
    */
    public void setAlertConfigName(String AlertConfigName){
        this.AlertConfigName = AlertConfigName;
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.PrePostConfiguration#setPrePostOptionON
     */
    public void setPrePostOptionON(PrePostOption option) {
        prePostOptions.add(option);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.PrePostConfiguration#setPrePostOptionOFF
     */
    public void setPrePostOptionOFF(PrePostOption option) {
        prePostOptions.remove(option);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.PrePostConfiguration#isPrePostOptionON
     */
    public boolean isPrePostOptionON(PrePostOption option) {
        // The set is created with the object, and the methods here only add to it, remove from it,
        // clear it and refill it; they never assign a new one.
        return prePostOptions.contains(option);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.PrePostConfiguration#clearPrePostOptions
     */
    public void clearPrePostOptions() {
        prePostOptions.clear();
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.PrePostConfiguration#getPrePostOptions
     */
    public Set getPrePostOptions() {
        // Returns the result of clone() cast to the raw Set type, not the field itself.
        return (Set)prePostOptions.clone();
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.PrePostConfiguration#setPrePostOptions
     */
    public void setPrePostOptions(Set options) {
        // Clears before adding, so the result is exactly the given options rather than a union
        // with the old ones.
        prePostOptions.clear();
        prePostOptions.addAll(options);
    }

    /**
     * Adds a child object of type FaxInfo to this object.
     *
     * @return The added FaxInfo object.
     */
    public FaxInfo createFax() {
        // The slot must be empty. A second createFax without removeFax in between logs at ERROR
        // and throws IllegalStateException, and the existing fax stays in place.
        if (this.faxInfo != null) {
            logger.log(Level.ERROR, "Object duplicate. Only one can be added!");
            throw new IllegalStateException("Object duplicate. Only one can be added!");
        } else {
            // The container builds the child with this job as its parent argument; the cast
            // assumes it returns a FaxInfoImpl for that class.
            this.faxInfo = (FaxInfoImpl) getContainer().createJSObject(this, FaxInfoImpl.class);
            return this.faxInfo;
        }
    }

    /**
     * Gets the existing FaxInfo of this ARCserveJob.
     *
     * @return FaxInfo or null if not set.
     */
    public FaxInfo getFax() {
        // Null until createFax runs, and null again after removeFax.
        return this.faxInfo;
    }

    /**
     * Removes this FaxInfo child from this object.<br>
     * This method will do nothing if the JSObject is not currently attached.
     */
    public void removeFax() {
        // Passes the current reference, which is null when no fax was created, to detachJSObject,
        // then clears the slot so createFax can run again.
        this.getContainer().detachJSObject(this.faxInfo);
        this.faxInfo = null;
    }

    /**
     * Checks whether this ARCserveJob has a set FaxInfo.
     *
     * @return true if it does.
     */
    public boolean hasSetFax() {
        return this.faxInfo != null;
    }

    /**
     * Adds a child object of type InternetEmailInfo to this object.
     *
     * @return The added InternetEmailInfo object.
     */
    public InternetEmailInfo createInternetEmail() {
        // Checks the shared e-mail slot, so this also fails when an MHS e-mail was created
        // earlier.
        if (this.emailInfo != null) {
            logger.log(Level.ERROR, "Object duplicate. Only one can be added!");
            throw new IllegalStateException("Object duplicate. Only one can be added!");
        } else {
            // The field is typed as EmailInfoImpl, so the result is cast back to the internet kind
            // for the return.
            this.emailInfo = (InternetEmailInfoImpl) getContainer().createJSObject(this, InternetEmailInfoImpl.class);
            return (InternetEmailInfoImpl)this.emailInfo;
        }
    }

    /**
     * Adds a child object of type MHSEmailInfo to this object.
     *
     * @return The added MHSEmailInfo object.
     */
    public MHSEmailInfo createMHSEmail() {
        // Same rule as createInternetEmail: an internet e-mail already in the slot makes this
        // throw.
        if (this.emailInfo != null) {
            logger.log(Level.ERROR, "Object duplicate. Only one can be added!");
            throw new IllegalStateException("Object duplicate. Only one can be added!");
        } else {
            this.emailInfo = (MHSEmailInfoImpl) getContainer().createJSObject(this, MHSEmailInfoImpl.class);
            return (MHSEmailInfoImpl) this.emailInfo;
        }
    }

    /**
     * Gets the existing EmailInfo of this ARCserveJob.
     *
     * @return EmailInfo or null if not set.
     */
    public EmailInfo getEmail() {
        // The returned object may be either kind; isInternetEmail and isMHSEmail tell which.
        return this.emailInfo;
    }

    /**
     * Removes this EmailInfo child from this object.<br>
     * This method will do nothing if the JSObject is not currently attached.
     */
    public void removeEmail() {
        // Clears the one slot used by both e-mail kinds, after which either create method may run.
        this.getContainer().detachJSObject(this.emailInfo);
        this.emailInfo = null;
    }

    /**
     * Checks whether this ARCserveJob has a set EmailInfo.
     *
     * @return true if it does.
     */
    public boolean hasSetEmail() {
        return this.emailInfo != null;
    }

    public boolean isInternetEmail(){
        // Tells the two e-mail kinds apart by the interface the stored object implements; both
        // this and isMHSEmail return false when no e-mail is set.
        return this.emailInfo != null && this.emailInfo instanceof InternetEmailInfo;
    }

    public boolean isMHSEmail(){
        return this.emailInfo != null && this.emailInfo instanceof MHSEmailInfo;
    }

    /**
     * Adds a child object of type PrintQueue to this object.
     *
     * @return The added PrintQueue object.
     */
    public PrintQueue createPrintQueue() {
        // Same one-child rule as the fax and e-mail slots: an existing print queue makes this log
        // and throw.
        if (this.printQueue != null) {
            logger.log(Level.ERROR, "Object duplicate. Only one can be added!");
            throw new IllegalStateException("Object duplicate. Only one can be added!");
        } else {
            this.printQueue = (PrintQueueImpl) getContainer().createJSObject(this, PrintQueueImpl.class);
            return this.printQueue;
        }
    }

    /**
     * Gets the existing PrintQueue of this ARCserveJob.
     *
     * @return PrintQueue or null if not set.
     */
    public PrintQueue getPrintQueue() {
        return this.printQueue;
    }

    /**
     * Removes this PrintQueue child from this object.<br>
     * This method will do nothing if the JSObject is not currently attached.
     */
    public void removePrintQueue() {
        // As with removeFax, the reference is passed to the container even when it is null, and
        // the slot is then cleared.
        this.getContainer().detachJSObject(this.printQueue);
        this.printQueue = null;
    }

    public boolean hasSetPrintQueue() {
        return this.printQueue != null;
    }

    /**
     * Adds a child object of type RegularSchedule to this object.
     *
     * @return The added RegularSchedule object.
     */
    public RegularSchedule createRegularSchedule() {
        // Any existing schedule, of whatever kind, blocks this; call removeSchedule first to
        // switch kinds.
        if (this.schedule != null) {
            logger.log(Level.ERROR, "Object duplicate. Only one can be added!");
            throw new IllegalStateException("Object duplicate. Only one can be added!");

        } else {
            this.schedule = (RegularScheduleImpl) getContainer().createJSObject(this, RegularScheduleImpl.class);
            return (RegularScheduleImpl) this.schedule;
        }
    }

    /**
     * Adds a child object of type CustomSchedule to this object.
     *
     * @return The added CustomSchedule object.
     */
    public CustomSchedule createCustomSchedule() {
        if (this.schedule != null) {
            logger.log(Level.ERROR, "Object duplicate. Only one can be added!");
            throw new IllegalStateException("Object duplicate. Only one can be added!");
        } else {
            this.schedule = (CustomScheduleImpl) getContainer().createJSObject(this, CustomScheduleImpl.class);
            return (CustomScheduleImpl) this.schedule;
        }
    }

    /**
     * Protected, like createAutoPilotSchedule, so only subclasses and this package can add
     * rotation or auto-pilot schedules; the same occupied-slot check applies.
     */
    protected RotationSchedule createRotationSchedule() {
        if (this.schedule != null) {
            logger.log(Level.ERROR, "Object duplicate. Only one can be added!");
            throw new IllegalStateException("Object duplicate. Only one can be added!");
        } else {
            this.schedule = (RotationScheduleImpl) getContainer().createJSObject(this, RotationScheduleImpl.class);
            return (RotationScheduleImpl) this.schedule;
        }
    }

    protected AutoPilotSchedule createAutoPilotSchedule() {
        if (this.schedule != null) {
            logger.log(Level.ERROR, "Object duplicate. Only one can be added!");
            throw new IllegalStateException("Object duplicate. Only one can be added!");
        } else {
            this.schedule = (AutoPilotScheduleImpl) getContainer().createJSObject(this, AutoPilotScheduleImpl.class);
            return (AutoPilotScheduleImpl) this.schedule;
        }
    }

    /**
     * Gets the existing Schedule of this ARCserveJob.
     *
     * @return Schedule or null if not set.
     */
    public Schedule getSchedule() {
        // Returns whichever of the four kinds holds the slot; the isXxxSchedule checks below tell
        // which.
        return this.schedule;
    }

    /**
     * Removes this Schedule child from this object.<br>
     * This method will do nothing if no Schedule is set.
     */
    public void removeSchedule() {
        // Unlike the other remove methods, this one skips the container call when the slot is
        // empty.
        if (this.schedule != null) {
            this.getContainer().detachJSObject(this.schedule);
            this.schedule = null;
        }
    }

    public boolean hasSetSchedule() {
        return this.schedule != null;
    }

   /**
    * This check and the three below test the interface of the stored object, so each is false when
    * no schedule is set.
    */
   public boolean isRegularSchedule(){
       return this.schedule != null && this.schedule instanceof RegularSchedule;
   }

    public boolean isCustomSchedule(){
        return this.schedule != null && this.schedule instanceof CustomSchedule;
    }

    protected boolean isRotationSchedule() {
        return this.schedule != null && this.schedule instanceof RotationSchedule;
    }

    protected boolean isAutoPilotSchedule(){
        return this.schedule != null && this.schedule instanceof AutoPilotSchedule;
    }


    /**
     * Does nothing for a null element. Otherwise it reads the EmailType property, parses it into
     * the enum through JSElementDefUtil, and when parsing yields null it logs, fires
     * NULL_KEY_WHEN_PARSING through the container and returns without creating a child.
     */
    protected void buildEmailInfo(Element element) {
        if (element == null)
            return;

        String emailTypeString = XML.findPropertyValue(element, "EmailType");
        EmailType emailType = (EmailType) JSElementDefUtil.parseEnumProperty(getContainer(), this, EmailType.class, emailTypeString);
        if (emailType == null) {
            logger.log(Level.ERROR, EC_JSB.NULL_KEY_WHEN_PARSING.getLogMessage("EmailType", "EmailInfo"));
            getContainer().fireJSError(this, EC_JSB.NULL_KEY_WHEN_PARSING, "EmailType", "EmailInfo");
            return;
        }

        EmailInfoImpl email;
        // The numeric value picks the kind: 0 creates an internet e-mail and 1 an MHS e-mail.
        // Either create call throws IllegalStateException if an e-mail is already set, so this
        // must run on a job without one.
        switch (emailType.getNumValue()) {
            default:
                logger.log(Level.ERROR, EC_JSB.UNSUPPORTED_KEY_VALUE.getLogMessage(emailTypeString, "EmailType", "EmailInfo"));
                getContainer().fireJSError(this, EC_JSB.UNSUPPORTED_KEY_VALUE, emailTypeString, "EmailType", "EmailInfo");
                // unsupported types fall back to internet e-mail
            case 0:
                email = (EmailInfoImpl) this.createInternetEmail();
                break;
            case 1:
                email = (EmailInfoImpl) this.createMHSEmail();
                break;
        }

        // The new child reads its own fields from the same element, so that element carries both
        // the type property and the e-mail settings.
        email.buildElementFromDOM(element);
    }

    protected void buildSchedule(Element element) {
        if (element == null)
            return;

        // Same pattern as buildEmailInfo: a null element returns at once, and a null parse result
        // is logged, fired as a NULL_KEY_WHEN_PARSING error and ends the method with no schedule
        // created.
        String scheduleTypeString = XML.findPropertyValue(element, "ScheduleType");
        ScheduleType scheduleType = (ScheduleType) JSElementDefUtil.parseEnumProperty(getContainer(), this, ScheduleType.class, scheduleTypeString);
        if (scheduleType == null) {
            logger.error(EC_JSB.NULL_KEY_WHEN_PARSING.getLogMessage("ScheduleType","Schedule"));
            getContainer().fireJSError(this, EC_JSB.NULL_KEY_WHEN_PARSING, "ScheduleType", "Schedule");
            return;
        }

        // Numeric values map to kinds as 0 custom, 1 auto-pilot, 2 rotation and 3 regular, with
        // the cases listed out of numeric order; each create call throws if a schedule already
        // exists.
        switch (scheduleType.getNumValue()) {
            case 0:
                this.createCustomSchedule();
                break;
            case 2:
                this.createRotationSchedule();
                break;
            case 3:
                this.createRegularSchedule();
                break;
            case 1:
                this.createAutoPilotSchedule();
                break;
        }

        // Hands the element to whichever schedule the switch placed in the shared slot, so the
        // child reads its own settings from it.
        this.schedule.buildElementFromDOM(element);
    }

    /**
     * Enforces default job name if no comment is provided.
     */
    protected void prePackaging() {
        // A null comment is replaced with the generated default name. A non-null comment longer
        // than 80 characters keeps only its first 80, so a 100-character comment loses its last
        // 20.
        if (this.comments == null) {
            this.comments = this.generateDefaultJobName();
        } else if (this.comments.length() > 80) {
            this.comments = this.comments.substring(0, 80);
        }

        //nt specific, make these fields upper case
        if(this.getContainer().getTargetPlatform() == HostServerOS.NT) {
            // Only these three fields are changed, each only when non-null; machineName,
            // machineUser and the other strings keep their case.
            if(this.arcHost != null) this.arcHost = this.arcHost.toUpperCase();
            if(this.mediaPoolName != null) this.mediaPoolName = this.mediaPoolName.toUpperCase();
            if(this.userDomain != null) this.userDomain = this.userDomain.toUpperCase();
        }

        // The parent's step runs last, so it sees the filled comment and the upper-cased names.
        super.prePackaging();
    }

    /**
     * Generates the default job/session name from the name part, an optional
     * bracketed schedule/staging/dedupe part and the date part.
     * @return The default name.
     */
    protected String generateDefaultJobName() {
        // Joins the name part, an optional bracket and the date part. For example, a job whose
        // type maps to Backup, with a schedule of type 1 and no staging part, gives "Backup[GFS]"
        // with no date, because backup types get an empty date part.
        StringBuffer buf = new StringBuffer();
        buf.append(this.generateNamePartOfDefaultDesc());

        String schedulePart = this.generateSchedulePartOfDefaultDesc();
        String stagingPart = this.generateStagingPartOfDefaultDesc();
        String dedupePart = this.generateDedupePartOfDefaultDesc();

        // The bracket opens only when a schedule or staging part exists, so a dedupe part appears
        // only alongside one of those two. With schedule "Custom" and a staging part S, the
        // bracket reads "[Custom,S]".
        if (schedulePart != null || stagingPart != null) {
            buf.append("[");
            if (schedulePart != null)
                buf.append(schedulePart);
            if (schedulePart != null && stagingPart != null)
                buf.append(",");
            if (stagingPart != null)
                buf.append(stagingPart);
            if (schedulePart != null && dedupePart != null)
                buf.append(",");
            if (dedupePart != null)
                buf.append(dedupePart);
            buf.append("]");
        }

        buf.append(this.generateDatePartOfDefaultDesc());

        return buf.toString();
    }

    protected String generateDatePartOfDefaultDesc() {
        String result = "";
        // Returns an empty string for a null job type and for every type that the name part labels
        // Backup; this case list must stay in step with that one, or a backup job would gain a
        // date. Any other type, for example 11, gets a hyphen followed by the text from
        // DateTimeUtil.generateJobNameDate, so the full name reads Compare followed by that
        // suffix.
        if (this.jobType != null) {
            switch (this.jobType.getNumValue()) {
                // Backup job types get no date suffix
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 9:
                case 20:
                case 21:
                case 30:
                case 32:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 40:
                    break;
                default:
                    result = "-" + DateTimeUtil.generateJobNameDate();
                    break;
            }
        }
        return result;
    }

    /**
     * This method and generateDedupePartOfDefaultDesc both return null in this class, which keeps
     * them out of the default name; because they are protected, a subclass can override either to
     * add text inside the bracket.
     */
    protected String generateStagingPartOfDefaultDesc() {
        return null;
    }

    protected String generateDedupePartOfDefaultDesc() {
        return null;
    }

    protected String generateSchedulePartOfDefaultDesc() {
        // Maps the stored schedule's type to a label: 0 gives Custom, 1 gives GFS and 2 gives
        // Rotation. Value 3 or any other value, a null type, or no schedule at all gives null, and
        // with no staging part the name then has no bracket.
        String result = null;
        if (this.schedule != null) {
            ScheduleType type = this.schedule.getScheduleType();
            if (type != null) {
                switch (type.getNumValue()) {
                    case 0:
                        result = "Custom";
                        break;
                    case 1:
                        result = "GFS";
                        break;
                    case 2:
                        result = "Rotation";
                        break;
                    default:
                        break;
                }
            }
        }
        return result;
    }

    protected String generateNamePartOfDefaultDesc() {
        // Groups numeric job types into the labels Backup, Copy, Compare, Count, Purge, Restore,
        // Merge, RecoveryDB and Scan. A type in none of the lists, such as 15, falls back to the
        // type's own getToken text, and a null type gives an empty string, leaving the name to
        // start with any bracket.
        String result = "";
        if (this.jobType != null) {
            switch (this.jobType.getNumValue()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 9:
                case 20:
                case 21:
                case 30:
                case 32:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 40:
                    result = "Backup";
                    break;
                case 16:
                case 28:
                    result = "Copy";
                    break;
                case 11:
                    result = "Compare";
                    break;
                case 12:
                    result = "Count";
                    break;
                case 13:
                    result = "Purge";
                    break;
                case 6:
                case 7:
                case 10:
                case 33:
                case 39:
                case 41:
                    result = "Restore";
                    break;
                case 8:
                case 27:
                case 42:
                case 43:
                    result = "Merge";
                    break;
                case 17:
                    result = "RecoveryDB";
                    break;
                case 14:
                case 19:
                case 44:
                    result = "Scan";
                    break;
                default:
                    result = this.jobType.getToken();
                    break;

            }
        }
        return result;
    }
}
