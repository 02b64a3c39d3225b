/*
 * A job script problem marked as a warning; JSProblems.addWarn files it in the warning list.
 */
package com.ca.brightstor.arcserve.util.jobscript.problem;

import com.ca.brightstor.arcserve.util.jobscript.interfaces.JSObject;

/**
 * JobScript处理过程中出现的警告。
 */
public class JSWarn extends JSProblem {

    private static final long serialVersionUID = -976980502948878925L;

    public JSWarn(JSObject source, EC_JSB code, Object[] args) {
        super(source, code, args);
    }

    /**
     * Fixed flags let callers tell warnings from errors without instanceof checks.
     */
    @Override
    public boolean isJSError() {
        return false;
    }

    @Override
    public boolean isJSWarn() {
        return true;
    }
}
