/*
 * Holds how open files are handled: a set of OpenFileAction values plus a method, a retry count
 * and a retry interval, all registered for scripting in declareAnnotations. Unset method and retry
 * values stay null.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.OpenFileAction;
import com.ca.brightstor.arcserve.util.jobscript.constants.OpenFileMethod;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.OpenFileInfo;

import java.util.Set;

/**
 * Implementaion of OpenFileInfo interface.
 *
 */
public final class OpenFileInfoImpl extends JSObjectImpl implements OpenFileInfo
{
	/**
	 * Definition of JSID of OpenFileInfo.
	 */
	static public final String JSID = "OpenFileInfo";
	
	static void declareAnnotations()
	{
		Class klass = OpenFileInfoImpl.class;
		if (JSObjectImpl.isClassDeclared(klass)) return;
		try
		{
			JSObjectImpl.toScriptM(klass.getDeclaredField("actions"), OpenFileAction.class);
			// Unlike the other fields, method is registered with an extra string argument,
			// "Methods". A misspelt field name would throw and skip the registrations after it.
			JSObjectImpl.toScript(klass.getDeclaredField("method"), "Methods");
			JSObjectImpl.toScript(klass.getDeclaredField("retryCount"));
			JSObjectImpl.toScript(klass.getDeclaredField("retryInterval"));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	private JSEnumSet actions = JSEnumSet.noneOf(OpenFileAction.class);
	private OpenFileMethod method = null;
	/**
	 * Retry count and interval are boxed, so null means not set, and the setters apply no range
	 * check.
	 */
	private Integer retryCount = null;
	private Integer retryInterval = null;
	
	/**
	 * This constructor is invisible from outside.
	 */
	OpenFileInfoImpl(JSObjectContainer container)
	{
		super(container);
	}
	
	public void addAction(OpenFileAction action)
	{
		actions.add(action);
	}
	public void removeAction(OpenFileAction action)
	{
		actions.remove(action);
	}
	public boolean hasAction(OpenFileAction action)
	{
		return actions.contains(action);
	}
	public Set getActions()
	{
		// Returns the result of clone() on the action set, not the set itself.
		return (Set)actions.clone();
	}
	public void removeAllActions()
	{
		actions.clear();
	}
	public void setActions(Set actions)
	{
		// Clears first, so the actions become exactly the given set.
		this.actions.clear();
		this.actions.addAll(actions);
	}
	public OpenFileMethod getMethod()
	{
		return method;
	}
	public void setMethod(OpenFileMethod method)
	{
		this.method = method;
	}
	public Integer getRetryCount()
	{
		return retryCount;
	}
	public void setRetryCount(Integer retryCount)
	{
		this.retryCount = retryCount;
	}
	public Integer getRetryInterval()
	{
		return retryInterval;
	}
	public void setRetryInterval(Integer retryInterval)
	{
		this.retryInterval = retryInterval;
	}
}
