package com.ca.brightstor.arcserve.util.jobscript;

import com.ca.brightstor.arcserve.util.jobscript.container.ARCserveJobBuilderBase;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSProblemEmitter;
import com.ca.brightstor.arcserve.util.jobscript.transform.object.ObjectJSHolder;

/**
 * @see ObjectJSHolder
 * @see ARCserveJobBuilderBase
 */
public interface JSBuilder extends ObjectJSHolder, ARCserveJobBuilderBase, JSProblemEmitter {

}
