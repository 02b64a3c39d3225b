package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.Condition;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobStatus;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobType;
import com.ca.brightstor.arcserve.util.jobscript.constants.PrePostOption;

import java.util.Set;

/**
 * This interface describes commands that belongs to ASQJob nodes
 * 
 */
public interface ARCserveJob extends JSObject {
	/**
	 * Represents "ASQJob" tag in XML text
	 */
	public static final String JSTag = "ASQJob";
	
	/**
	 * Get Job ID attribute
	 * @return Job ID
	 */
	public Integer getJobID ();
	
	/**
	 * Set Job ID attribute
	 * @param jobId
	 */
	public void setJobID (Integer jobId);
	
	/**
	 * Get Super-Job ID attribute
	 * @return SuperJob ID
	 */
	public Integer getSuperJobID ();
	
	/**
	 * Set Super-Job ID attribute
	 * @param superJobId
	 */
	public void setSuperJobID (Integer superJobId);
	
	/**
	 * get Job type
	 * @return JobType
	 * @see JobType
	 * @see ARCserveJob
	 */
	public JobType getJobType ();
	
	/**
	 * Get Job status
	 * @return JobStatus
	 * @see JobStatus
	 * @see ARCserveJob
	 */
	public JobStatus getJobStatus ();
	
	/**
	 * set Job status
	 * @param jobStatus
	 * @see JobStatus
	 * @see ARCserveJob
	 */
	public void setJobStatus (JobStatus jobStatus);
	
	/**
	 * Get Owner attribute
	 * @return owner
	 */
	public String getOwner ();
	
	/**
	 * set Owner attribute
	 * @param owner
	 */
	public void setOwner (String owner);
	
	/**
	 * Get report file attribute
	 * @return report file
	 */
	public String getReportFile ();
	
	/**
	 * Set report file attribute
	 * @param reportFile
	 */
	public void setReportFile (String reportFile);
	
	/**
	 * Get Before Job script attribute
	 * @return Before Job script
	 */
	public String getBeforeJob ();
	
	/**
	 * Set Before Job Script attribute
	 * @param beforeJob
	 */
	public void setBeforeJob (String beforeJob);
	
	/**
	 * Get Comments attribute
	 * @return comments
	 */
	public String getComments ();
	
	/**
	 * Set Comments attribute
	 * @param comments
	 */
	public void setComments (String comments);
	
	/**
	 * Get After Job script attribute
	 * @return after job script
	 */
	public String getAfterJob ();
	
	/**
	 * set After Job Script attribute
	 * @param afterJob
	 */
	public void setAfterJob (String afterJob);
	
	/**
	 * Get Before Job Wait attribute
	 * @return before job wait
	 */
	public Integer getBeforeJobWait ();

	/**
	 * set Before Job Wait Attribute
	 * @param beforeJobWait
	 */
	public void setBeforeJobWait (Integer beforeJobWait);

	/**
	 * Get ARC Host attribute
	 * @return arc host
	 */
	public String getARCHost ();

	/**
	 * Set ARC Host Attribute
	 * @param arcHost
	 */
	public void setARCHost (String arcHost);

	/**
	 * Get Owner Password Attribute
	 * @return Owner Password
	 */
	public String getOwnerPassword ();

	/**
	 * Set Owner Password Attribute
	 * @param ownerPassword
	 */
	public void setOwnerPassword (String ownerPassword);

	/**
	 * Get OnExit Code Attribute
	 * @return On exit Code
	 */
	public Integer getOnExitCode ();

	/**
	 * Set OnExit Code attribute
	 * @param onExitCode
	 */
	public void setOnExitCode (Integer onExitCode);

	/**
	 * Get Condition Attribute
	 * @return Condition
	 * @see Condition
	 */
	public Condition getCondition ();

	/**
	 * Set Condition Attribute
	 * @param condition
	 * @see Condition
	 */
	public void setCondition  (Condition condition);

	/**
	 * Get Job Version Attribute
	 * @return Job Version
	 */
	public String getJobVersion ();

	/**
	 * Set Job Version Attribute
	 * @param jobVersion
	 */
	public void setJobVersion (String jobVersion);

	/**
	 * Get Machine Address attribute
	 * @return Machine Address
	 */
	public String getMachineAddress ();

	/**
	 * set Machine Address attribute
	 * @param machineAddress
	 */
	public void setMachineAddress (String machineAddress);

	/**
	 * Get User Domain Attribute 
	 * @return User Domain
	 */
	public String getUserDomain ();

	/**
	 * Set User Domain Attribute
	 * @param userDomain
	 */
	public void setUserDomain (String userDomain);

	/**
	 * Get Machine Name Attribute
	 * @return Machine Name Attribute
	 */
	public String getMachineName ();

	/**
	 * Set Machine Name Attribute
	 * @param machineName
	 */
	public void setMachineName (String machineName);

	/**
	 * Get Machine Password Attribute 
	 * @return machine password attribute
	 */
	public String getMachinePassword ();

	/**
	 * Set Machine Password Attribute
	 * @param machinePassword
	 */
	public void setMachinePassword (String machinePassword);

	/**
	 * Get Machine User Attribute
	 * @return machine user attribute
	 */
	public String getMachineUser ();

	/**
	 * Set Machine User Attribute
	 * @param machineUser attribute
	 */
	public void setMachineUser (String machineUser);

	/**
	 * Get Media Pool Name Attribute 
	 * @return Media Pool Name Attribute
	 */
	public String getMediaPoolName ();

	/**
	 * Set Media Pool Name Attribute
	 * @param mediaPoolName
	 */
	public void setMediaPoolName (String mediaPoolName);

	/**
	 * Get New Tape Timeout Attribute
	 * @return new tape timeout attribute
	 */
	public Integer getNewTapeTimeout ();

	/**
	 * Set New Tape Timeout Attribute 
	 * @param newTapeTimeout
	 */
	public void setNewTapeTimeout (Integer newTapeTimeout);

	/**
	 * Get possible Pre/Post exit codes of Attribute
	 * @return Pre/Post exit codes attribute 
	 */
	public String getPrePostExitCodes ();

	/**
	 * Set Pre/Post exit codes attribute
	 * @param prePostExitCodes
	 */
	public void setPrePostExitCodes (String prePostExitCodes);

	/**
	 * Get Script Password attribute
	 * @return script password
	 */
	public String getScriptPassword ();

	/**
	 * Set Script Password attribute
	 * @param scriptPassword
	 */
	public void setScriptPassword (String scriptPassword);

	/**
	 * Get Script user attribute
	 * @return Script user attribute
	 */
	public String getScriptUser ();

	/**
	 * set Script User Attribute
	 * @param scriptUser
	 */
	public void setScriptUser (String scriptUser);

	/**
	 * check if SNMP is On
	 * @return Boolean
	 */
	public Boolean isSnmpOn ();

	/**
	 * Set SNMP On
	 * @param sNMP
	 */
	public void setSnmpOn (Boolean sNMP);

	/**
	 * Get Span Tape Timeout Attribute
	 * @return Span Tape Timeout Attribute
	 */
	public Integer getSpanTapeTimeout ();

	/**
	 * Set Span Tape Timeout Attribute
	 * @param spanTapeTimeout
	 */
	public void setSpanTapeTimeout (Integer spanTapeTimeout);

	/**
	 * Check if TNG is On
	 * @return TNG On attribute
	 */
	public Boolean isTngOn ();

	/**
	 * Set TNG On
	 * @param tngOn
	 */
	public void setTngOn (Boolean tngOn);

	/**
	 * Get Alert Config name Attribute
	 * @return alert config name
	 */
	public String getAlertConfigName ();

	/**
	 * Set Alert Config name Attribute
	 * @param alertConfigName attribute
	 */
	public void setAlertConfigName (String alertConfigName);

	/**
	 * Set an Option attribute ON
	 * @param option
	 */
	public void setPrePostOptionON (PrePostOption option);
	
	/**
	 * Se an Option attribute OFF
	 * @param option
	 */
	public void setPrePostOptionOFF (PrePostOption option);
	
	/**
	 * returns status of an Option
	 * @param option
	 * @return true: option is ON
	 * 		   false: option is OFF
	 */
	public boolean isPrePostOptionON (PrePostOption option);

	/**
	 * Delete all options (set of options)
	 */
	public void clearPrePostOptions ();
	
	/**
	 * Get set of options
	 * @return
	 */
	public Set getPrePostOptions ();
	
	/**
	 * Set set of options
	 * @param options
	 */
	public void setPrePostOptions (Set options);

	/**
	 * Create a new FaxInfo 
	 * @return
	 */
	public FaxInfo createFax ();

	/**
	 * Get Fax information
	 * @return FaxInfo
	 */
	public FaxInfo getFax ();

	/**
	 * Remove Fax information
	 */
	public void removeFax ();

	/**
	 * Return if there is a FaxInfo object
	 * @return true: if there is a FaxInfo object
	 * 		   false: if there isn't
	 */
	public boolean hasSetFax ();


	/**
	 * Create a new InternetEmailInfo object and set it as email
	 * @return
	 */
	public InternetEmailInfo createInternetEmail ();

	/**
	 * Create a new MHSEmailInfo object and set it as email
	 * @return
	 */
	public MHSEmailInfo createMHSEmail ();

	/**
	 * Get the set EmailInfo Object
	 * @return MHSEmailInfo or InternetEmailInfo
	 */
	public EmailInfo getEmail ();

	/**
	 * Remove email information from job
	 */
	public void removeEmail ();

	/**
	 * Check if there is an EmailInfo set
	 * @return true is there is an EmailInfo set
	 */
	public boolean hasSetEmail ();

	/**
	 * Return true if the set object is InternetEmailInfo
	 * @return
	 */
	public boolean isInternetEmail ();

	/**
	 * Return true if the set object is MHSEmailInfo
	 * @return
	 */
	public boolean isMHSEmail ();

	/**
	 * create a PrintQueue object and set it
	 * @return
	 */
	public PrintQueue createPrintQueue ();
	
	/**
	 * get the set PrintQueue object
	 * @return
	 */
	public PrintQueue getPrintQueue ();
	
	/**
	 * remove the set PrintQueue object
	 */
	public void removePrintQueue  ();
	
	/**
	 * return if there is a PrintQueue object
	 * @return
	 */
	public boolean hasSetPrintQueue ();
}
