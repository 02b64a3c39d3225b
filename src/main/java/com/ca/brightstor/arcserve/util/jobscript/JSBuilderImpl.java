/*
 * Joins two collaborators behind one JSBuilder. An ARCserveJobBuilderImpl creates jobs and holds
 * the platform, version, default-value setting and problem handlers. An ObjectJSHolderImpl
 * converts between job objects and script form. Every interface method forwards to exactly one of
 * the two fields with no logic of its own. The constructor hands the job builder to the holder, so
 * both paths share one builder instance.
 */
package com.ca.brightstor.arcserve.util.jobscript;

import com.ca.brightstor.arcserve.util.jobscript.constants.HostServerOS;
import com.ca.brightstor.arcserve.util.jobscript.container.ARCserveJobBuilder;
import com.ca.brightstor.arcserve.util.jobscript.container.ARCserveJobBuilderImpl;
import com.ca.brightstor.arcserve.util.jobscript.impl.ARCserveJobImpl;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BackupJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.CopyJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.GenericJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.MergeJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ScanJob;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSProblemFilter;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSProblemListener;
import com.ca.brightstor.arcserve.util.jobscript.transform.JSParser;
import com.ca.brightstor.arcserve.util.jobscript.transform.JSReader;
import com.ca.brightstor.arcserve.util.jobscript.transform.JSWriter;
import com.ca.brightstor.arcserve.util.jobscript.transform.object.ObjectJSHolder;
import com.ca.brightstor.arcserve.util.jobscript.transform.object.ObjectJSHolderImpl;
import com.ca.brightstor.arcserve.util.jobscript.transform.text.TextJSReader;
import com.ca.brightstor.arcserve.util.jobscript.transform.text.TextJSWriter;

import java.io.IOException;

/**
 * <b>JSBuilderImpl</b> is the implementation class of JSBuilder.
 * @see JSBuilder
 */
class JSBuilderImpl implements JSBuilder {

    /**
     * JSBuilderImpl constructor.
     * @param platform target ARCserve Server (Windows or Unix) of the ARCserveJob instance
     * @param version Database version of the ARCserveJob instance
     */
    public JSBuilderImpl(HostServerOS platform, String version) {
        // Must be built first: the holder below receives this instance, and reversing the order
        // would hand it a null builder.
        jobBuilder = new ARCserveJobBuilderImpl(platform, version);
        // The text reader and writer passed here are what the holder starts with; the reader and
        // writer setters forwarded below can change them later.
        JSReader reader = new TextJSReader();
        JSWriter writer = new TextJSWriter();
        transformerPair = new ObjectJSHolderImpl(jobBuilder, reader, writer);
    }
    
    @Override
    public ARCserveJob parsing(Object source, JSParser.SourceType type) throws IOException, JSException {
        // The source object and its declared SourceType go to the holder unchanged, and any
        // IOException or JSException it throws propagates as is.
        return transformerPair.parsing(source, type);
    }

    @Override
    public Object packaging(ARCserveJob job) throws IOException, JSException {
        // Precondition: job must be an ARCserveJobImpl at runtime, since for any other ARCserveJob
        // implementation the cast throws ClassCastException before the holder is reached.
        return transformerPair.packaging((ARCserveJobImpl) job);
    }

    @Override
    public JSReader getParsingWorkFlowReader() {
        return transformerPair.getParsingWorkFlowReader();
    }

    @Override
    public void setParsingWorkFlowReader(JSReader reader) {
        transformerPair.setParsingWorkFlowReader(reader);
    }

    @Override
    public JSWriter getPackagingWorkFlowWriter() {
        return transformerPair.getPackagingWorkFlowWriter();
    }

    @Override
    public void setPackagingWorkFlowWriter(JSWriter writer) {
        transformerPair.setPackagingWorkFlowWriter(writer);
    }

    /**
     * Only the parsing reader and the packaging writer have setters here; the packaging reader and
     * the parsing writer can be read but not replaced through this class.
     */
    @Override
    public JSReader getPackagingWorkFlowReader() {
        return transformerPair.getPackagingWorkFlowReader();
    }

    @Override
    public JSWriter getParsingWorkFlowWriter() {
        return transformerPair.getParsingWorkFlowWriter();
    }

    /**
     * The validity-check and output flags (order, integer dates, null properties) live in the
     * holder, not in the job builder; the getters and setters below read and write that one copy.
     */
    @Override
    public boolean isEnableValidityCheck() {
        return transformerPair.isEnableValidityCheck();
    }

    @Override
    public boolean isOutputInOrder() {
        return transformerPair.isOutputInOrder();
    }

    @Override
    public boolean isOutputDateByInteger() {
        return transformerPair.isOutputDateByInteger();
    }

    @Override
    public boolean isOutputNullProperty() {
        return transformerPair.isOutputNullProperty();
    }

    @Override
    public void setEnableValidityCheck(boolean enableValidityCheck) {
        transformerPair.setEnableValidityCheck(enableValidityCheck);
    }

    @Override
    public void setOutputInOrder(boolean outputInOrder) {
        transformerPair.setOutputInOrder(outputInOrder);

    }

    @Override
    public void setOutputDateByInteger(boolean outputDateByInteger) {
        transformerPair.setOutputDateByInteger(outputDateByInteger);
    }

    @Override
    public void setOutputNullProperty(boolean outputNullProperty) {
        transformerPair.setOutputNullProperty(outputNullProperty);
    }

    @Override
    public HostServerOS getTargetPlatform() {
        // Comes from the job builder, which received the constructor's platform and version; this
        // class offers no way to change either.
        return jobBuilder.getTargetPlatform();
    }

    @Override
    public String getVersion() {
        return jobBuilder.getVersion();
    }

    @Override
    public boolean isInitDefaultValue() {
        // The default-value flag is stored on the job builder, the same object the holder was
        // given.
        return jobBuilder.isInitDefaultValue();
    }

    @Override
    public void setInitDefaultValue(boolean init) {
        jobBuilder.setInitDefaultValue(init);
    }

    @Override
    public BackupJob newBackupJob() {
        // Each new...Job call is answered by the shared job builder; newScanTapeJob is the one
        // whose name differs from its ScanJob return type.
        return jobBuilder.newBackupJob();
    }

    @Override
    public CopyJob newCopyJob() {
        return jobBuilder.newCopyJob();
    }

    @Override
    public GenericJob newGenericJob() {
        return jobBuilder.newGenericJob();
    }

    @Override
    public MergeJob newMergeJob() {
        return jobBuilder.newMergeJob();
    }

    @Override
    public RestoreJob newRestoreJob() {
        return jobBuilder.newRestoreJob();
    }

    @Override
    public ScanJob newScanTapeJob() {
        return jobBuilder.newScanTapeJob();
    }

    @Override
    public void clearProblemHandlers() {
        // Problem handlers are kept on the job builder alone. The index getters and
        // sizeRegisteredProblemHandlers query it, and unregistering takes the same listener and
        // filter pair used to register.
        jobBuilder.clearProblemHandlers();
    }

    @Override
    public JSProblemListener getRegisteredProblemHandler(int index) {
        return jobBuilder.getRegisteredProblemHandler(index);
    }

    @Override
    public JSProblemFilter getRegisteredProblemHandlerFilter(int index) {
        return jobBuilder.getRegisteredProblemHandlerFilter(index);
    }

    @Override
    public boolean hasProblemHandler() {
        return jobBuilder.hasProblemHandler();
    }

    @Override
    public void registerProblemHandler(JSProblemListener handler, JSProblemFilter filter) {
        jobBuilder.registerProblemHandler(handler, filter);
    }

    @Override
    public int sizeRegisteredProblemHandlers() {
        return jobBuilder.sizeRegisteredProblemHandlers();
    }

    @Override
    public void unregisterProblemHandler(JSProblemListener handler, JSProblemFilter filter) {
        jobBuilder.unregisterProblemHandler(handler, filter);
    }

    /**
     * Built over jobBuilder in the constructor; handles parsing, packaging, reader and writer
     * access, and the output flags.
     */
    private ObjectJSHolder transformerPair;
    /**
     * Shared with transformerPair; answers platform, version, default-value, job-creation and
     * problem-handler calls.
     */
    private ARCserveJobBuilder jobBuilder;
}
