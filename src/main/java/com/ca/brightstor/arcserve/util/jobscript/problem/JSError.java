/*
 * Marks a problem as an error; emitters route it to listeners' handleError.
 */
package com.ca.brightstor.arcserve.util.jobscript.problem;

import com.ca.brightstor.arcserve.util.jobscript.interfaces.JSObject;

public class JSError extends JSProblem
{
	private static final long serialVersionUID = -1668941438424419310L;

	public JSError( JSObject source, EC_JSB errorCode, Object[] msgArgs )
	{
		super( source, errorCode, msgArgs );
	}

	/**
	 * AbstractJSProblemEmitter.fireJSProblems relies on this to choose handleError and cast to
	 * JSError.
	 */
	public boolean isJSError()
	{
		return true;
	}

	public boolean isJSWarn()
	{
		return false;
	}
}
