/*
 * Base for job script problems, holding the source object, the EC_JSB code and the message
 * arguments; toString renders the code's default template with those arguments.
 */
package com.ca.brightstor.arcserve.util.jobscript.problem;

import com.ca.brightstor.arcserve.util.jobscript.interfaces.JSObject;

import java.io.Serializable;

public abstract class JSProblem implements Serializable
{
	private EC_JSB errorCode;
	/**
	 * Transient, so the source is not serialized and reads back as null after deserialization.
	 */
	private transient JSObject source;
	private Object[] msgArgs;

	public JSProblem(JSObject source, EC_JSB errorCode, Object[] msgArgs)
	{
		this.errorCode = errorCode;
		this.source = source;
		this.msgArgs = msgArgs;
	}
	
	public abstract boolean isJSError();
	public abstract boolean isJSWarn();

	public EC_JSB getErrorCode()
	{
		return errorCode;
	}
	
	public JSObject getSource()
	{
		return source;
	}
	
	public Object[] getMsgArgs()
	{
		return msgArgs;
	}

	/**
	 * Replacing the arguments changes what toString produces afterwards.
	 */
	public void setMsgArgs( Object[] msgArgs )
	{
		this.msgArgs = msgArgs;
	}

	/**
	 * Uses the default template, not a localized bundle, and fails if errorCode is null.
	 */
	public String toString()
	{
		return errorCode.getLogMessage( msgArgs );
	}
}
