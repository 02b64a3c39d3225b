/*
 * Lets code look up script definitions and report problems through the JSObjectContainer interface
 * when no job exists. Every definition lookup goes to the builder's JSVersionDef, and platform,
 * version and file name come straight from the builder. Every error, warning and problem report is
 * forwarded unchanged to the builder, which emits it. Four operations that need a root or an
 * object tree throw UnsupportedOperationException: getting the root, reading the default-value
 * flag, creating objects and detaching objects. The builder hands out one shared instance through
 * getEmptyContainer.
 */
package com.ca.brightstor.arcserve.util.jobscript.container;

import com.ca.brightstor.arcserve.util.jobscript.constants.HostServerOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSConstant;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSConstantClassDef;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSConstantValueDef;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSElementDef;
import com.ca.brightstor.arcserve.util.jobscript.impl.ARCserveJobImpl;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.JSObject;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSError;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSProblems;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSWarn;

public class EmptyJSObjectContainer implements JSObjectContainer {

    protected static final Logger logger = Logger.getLogger(EmptyJSObjectContainer.class);

    /**
     * Every answer and every problem report this container gives comes from this builder.
     */
    private ARCserveJobBuilderImpl jobBuilder;
    


    /**
     * A null builder is rejected at once, so the delegating methods below never see a null
     * builder.
     */
    public EmptyJSObjectContainer(ARCserveJobBuilderImpl jobBuilder) {
        super();
        if (jobBuilder == null)
            throw new NullPointerException();
        
        this.jobBuilder = jobBuilder;
    }

    /**
     * There is no job in this container, so there is no root to return.
     */
    public ARCserveJobImpl getRootJSObject() {
        throw new UnsupportedOperationException("Empty Container cannot support this operation.");
    }
    
    public ARCserveJobBuilder getJobBuilder() {
        return jobBuilder;
    }

    /**
     * The flag belongs to the builder; this container does not answer for it and throws instead.
     */
    public boolean isInitDefaultValue() {        
        throw new UnsupportedOperationException("Empty Container cannot support this operation.");
    }

    /**
     * Each lookup asks the builder for its definition, which was resolved once in the builder's
     * constructor, so the answers match those for jobs made by the same builder.
     */
    public boolean hasJSElementDef(String JSID) {
        return jobBuilder.getVersionDef().hasElement(JSID);
    }

    public JSElementDef getJSElementDef(String JSID) {        
        return jobBuilder.getVersionDef().getElementDef(JSID);
    }

    /**
     * The class and constant overloads both go to the same version definition, which decides
     * whether a type or value is defined again for this version.
     */
    public boolean isRedefined(Class klass) {
        return jobBuilder.getVersionDef().isRedefined(klass);
    }

    public JSConstantClassDef getConstantClassDef(Class klass) {
        return jobBuilder.getVersionDef().getJSConstantClassDef(klass);
    }

    public boolean isRedefined(JSConstant constant) {
        return jobBuilder.getVersionDef().isRedefined(constant);
    }

    public JSConstantValueDef getConstantValueDef(JSConstant constant) {
        return jobBuilder.getVersionDef().getJSConstantValueDef(constant);
    }

    public HostServerOS getTargetPlatform() {            
        return jobBuilder.getTargetPlatform();
    }

    public String getVersion() {        
        return jobBuilder.getVersion();
    }
    /**
     * Gives the same ".jsd" name the builder derives from its resolved definition.
     */
    public String getVersionFileName() {    
        return jobBuilder.getVersionFileName();
    }
    

    /**
     * Each fireJSError overload passes its arguments to the builder's overload with the same
     * parameters, so the error reaches whatever the builder reports to.
     */
    public void fireJSError(JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2, Object msgArg3, Object msgArg4, Object msgArg5) {
        jobBuilder.fireJSError(source, errorCode, msgArg1, msgArg2, msgArg3, msgArg4, msgArg5);        
    }

    public void fireJSError(JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2, Object msgArg3, Object msgArg4) {        
        jobBuilder.fireJSError(source, errorCode, msgArg1, msgArg2, msgArg3, msgArg4);        
    }

    public void fireJSError(JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2, Object msgArg3) {        
        jobBuilder.fireJSError(source, errorCode, msgArg1, msgArg2, msgArg3);        
    }

    public void fireJSError(JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2) {        
        jobBuilder.fireJSError(source, errorCode, msgArg1, msgArg2);        
    }

    public void fireJSError(JSObject source, EC_JSB errorCode, Object msgArg) {        
        jobBuilder.fireJSError(source, errorCode, msgArg);        
    }

    public void fireJSError(JSObject source, EC_JSB errorCode, Object[] msgArgs) {        
        jobBuilder.fireJSError(source, errorCode, msgArgs);        
    }

    public void fireJSError(JSObject source, EC_JSB errorCode) {        
        jobBuilder.fireJSError(source, errorCode);        
    }

    public void fireJSError(JSError error) {        
        jobBuilder.fireJSError(error);        
    }

    public void fireJSProblems(JSProblems problems) {        
        jobBuilder.fireJSProblems(problems);        
    }

    /**
     * The fireJSWarn overloads forward warnings to the builder with the same parameters, in the
     * same way as the error overloads above.
     */
    public void fireJSWarn(JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2, Object msgArg3, Object msgArg4, Object msgArg5) {        
        jobBuilder.fireJSWarn(source, errorCode, msgArg1, msgArg2, msgArg3, msgArg4, msgArg5);        
    }

    public void fireJSWarn(JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2, Object msgArg3, Object msgArg4) {        
        jobBuilder.fireJSWarn(source, errorCode, msgArg1, msgArg2, msgArg3, msgArg4);        
    }

    public void fireJSWarn(JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2, Object msgArg3) {        
        jobBuilder.fireJSWarn(source, errorCode, msgArg1, msgArg2, msgArg3);        
    }

    public void fireJSWarn(JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2) {        
        jobBuilder.fireJSWarn(source, errorCode, msgArg1, msgArg2);        
    }

    public void fireJSWarn(JSObject source, EC_JSB errorCode, Object msgArg) {        
        jobBuilder.fireJSWarn(source, errorCode, msgArg);        
    }

    public void fireJSWarn(JSObject source, EC_JSB errorCode, Object[] msgArgs) {        
        jobBuilder.fireJSWarn(source, errorCode, msgArgs);        
    }

    public void fireJSWarn(JSObject source, EC_JSB errorCode) {        
        jobBuilder.fireJSWarn(source, errorCode);        
    }

    public void fireJSWarn(JSWarn warn) {        
        jobBuilder.fireJSWarn(warn);        
    }

    /**
     * Objects cannot be created or detached without a job tree, so both operations throw.
     */
    public JSObject createJSObject(JSObject parent, Class klass) {        
        throw new UnsupportedOperationException("Empty Container cannot support this operation.");
    }

    public void detachJSObject(JSObject element) {        
        throw new UnsupportedOperationException("Empty Container cannot support this operation.");
    }
}
