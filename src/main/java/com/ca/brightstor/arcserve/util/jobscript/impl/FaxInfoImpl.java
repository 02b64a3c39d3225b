/*
 * Holds the fax delivery settings of a job as six String fields. Each field becomes a script
 * property because declareAnnotations registers it with JSObjectImpl through reflection. The
 * accessors only read and write those fields. Instances are created inside this package and always
 * bound to a JSObjectContainer.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FaxInfo;

/**
 * Implementation of FaxInfo interface.
 */
public final class FaxInfoImpl extends JSObjectImpl implements FaxInfo
{
	/**
	 * Definition of JSID of FaxInfo.
	 */
	static public final String JSID = "FaxInfo";

	/**
	 * Every field is a String property named after the field.
	 */
	static void declareAnnotations()
	{
		Class klass = FaxInfoImpl.class;
		// Returns early when the class is already declared, so repeated calls do not register the
		// fields twice.
		if (JSObjectImpl.isClassDeclared(klass)) return;
		try
		{
			// Field names are looked up as strings, so renaming a field throws
			// NoSuchFieldException here. Because one try covers every call, a failure on hostName
			// would also leave the five fields after it unregistered.
			JSObjectImpl.toScript(klass.getDeclaredField("hostName"));
			JSObjectImpl.toScript(klass.getDeclaredField("userName"));
			JSObjectImpl.toScript(klass.getDeclaredField("userPassword"));
			JSObjectImpl.toScript(klass.getDeclaredField("receiverName"));
			JSObjectImpl.toScript(klass.getDeclaredField("faxNumber"));
			JSObjectImpl.toScript(klass.getDeclaredField("coverPageFile"));
		}
		catch (Exception e)
		{
			// The exception is printed and swallowed, so the class carries on with whatever fields
			// were registered before the failure.
			e.printStackTrace();
		}
	}

	private String hostName = null;      /* the name of the fax server */
	private String userName = null;      /* user to send as */
	private String userPassword = null;  /* password of the user */
	private String receiverName = null;  /* name of the receiver */
	private String faxNumber = null;     /* fax number to send to */
	private String coverPageFile = null; /* local cover page file */

	/**
	 * This constructor is invisible from outside.
	 */
	FaxInfoImpl(JSObjectContainer container)
	{
		// The container is handed to JSObjectImpl, which ties this object to it.
		super(container);
	}

	public String getCoverPageFile()
	{
		return coverPageFile;
	}
	public void setCoverPageFile(String file)
	{
		// Setters store the value unchecked; null is accepted and the field goes back to its
		// initial state.
		coverPageFile = file;
	}
	public String getFaxNumber()
	{
		return faxNumber;
	}
	public void setFaxNumber(String number)
	{
		faxNumber = number;
	}
	public String getHostName()
	{
		return hostName;
	}
	public void setHostName(String name)
	{
		hostName = name;
	}
	public String getReceiverName()
	{
		return receiverName;
	}
	public void setReceiverName(String name)
	{
		receiverName = name;
	}
	public String getUserName()
	{
		return userName;
	}
	public void setUserName(String name)
	{
		userName = name;
	}
	public String getUserPassword()
	{
		return userPassword;
	}
	public void setUserPassword(String password)
	{
		userPassword = password;
	}
}
