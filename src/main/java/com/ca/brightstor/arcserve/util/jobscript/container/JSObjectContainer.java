/*
 * Lists what a job-script object needs from the container that owns it: the builder that made it,
 * the target platform and version, lookups of element and constant definitions for that version,
 * the root job, and creation and removal of child objects. Problem reporting is inherited from
 * JSProblemEmitterBase. EmptyJSObjectContainer implements it without a root.
 */
package com.ca.brightstor.arcserve.util.jobscript.container;

import com.ca.brightstor.arcserve.util.jobscript.constants.HostServerOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSConstant;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSConstantClassDef;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSConstantValueDef;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSElementDef;
import com.ca.brightstor.arcserve.util.jobscript.impl.ARCserveJobImpl;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.JSObject;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSProblemEmitterBase;

public interface JSObjectContainer extends JSProblemEmitterBase {

    ARCserveJobBuilder getJobBuilder();

    HostServerOS getTargetPlatform();

    String getVersion();

    boolean isInitDefaultValue();

    boolean hasJSElementDef(String JSID);

    JSElementDef getJSElementDef(String JSID);

    boolean isRedefined(Class klass);

    JSConstantClassDef getConstantClassDef(Class klass);

    boolean isRedefined(JSConstant constant);

    JSConstantValueDef getConstantValueDef(JSConstant constant);

    String getVersionFileName();

    /**
     * The root is the job whose tree this container holds; ARCserveJobBuilderImpl sets it
     * reflectively when it creates the job.
     */
    ARCserveJobImpl getRootJSObject();

    JSObject createJSObject(JSObject parent, Class klass);

    void detachJSObject(JSObject element);


}
