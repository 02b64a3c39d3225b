/*
 * Holds a job's print queue settings as four String fields. declareAnnotations registers those
 * fields as script properties through JSObjectImpl. The accessors read and write the fields
 * directly. Instances are created inside this package and bound to a JSObjectContainer.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.PrintQueue;

/**
 * Implementation of PrintQueue interface.
 */
public final class PrintQueueImpl extends JSObjectImpl implements PrintQueue
{
	/**
	 * Definition of JSID of PrintQueue.
	 */
	static public final String JSID = "PrintQueue";

	/**
	 * Every field is a String property named after the field; the password is held in
	 * "userPassword" like the other password properties, whatever the accessor name.
	 */
	static void declareAnnotations()
	{
		Class klass = PrintQueueImpl.class;
		// Skips registration when the class is already declared, so the fields are registered at
		// most once through this path.
		if (JSObjectImpl.isClassDeclared(klass)) return;
		try
		{
			// Lookups go by field name, in this order; renaming queueName would throw at that call
			// and also leave userName and userPassword unregistered.
			JSObjectImpl.toScript(klass.getDeclaredField("hostName"));
			JSObjectImpl.toScript(klass.getDeclaredField("queueName"));
			JSObjectImpl.toScript(klass.getDeclaredField("userName"));
			// The property name comes from the field, so renaming getUserPW or setUserPW does not
			// affect the script, but renaming this field does.
			JSObjectImpl.toScript(klass.getDeclaredField("userPassword"));
		}
		catch (Exception e)
		{
			// The failure is only printed; declareAnnotations still returns normally.
			e.printStackTrace();
		}
	}

	private String hostName = null;     /* the host of the print queue */
	private String queueName = null;    /* the name of the print queue */
	private String userName = null;     /* user to log in as */
	private String userPassword = null; /* password of the user */

	/**
	 * This constructor is invisible from outside.
	 */
	PrintQueueImpl(JSObjectContainer container)
	{
		super(container);
	}

	public String getHostName()
	{
		return hostName;
	}
	public void setHostName(String host_name_)
	{
		// Stores the value as given; null or empty strings are not rejected.
		hostName = host_name_;
	}
	public String getQueueName()
	{
		return queueName;
	}
	public void setQueueName(String queue_name_)
	{
		queueName = queue_name_;
	}
	public String getUserName()
	{
		return userName;
	}
	public void setUserName(String user_name_)
	{
		userName = user_name_;
	}
	public String getUserPW()
	{
		return userPassword;
	}
	/**
	 * Writes userPassword, the same field that getUserPW reads, so the value set here is the one
	 * that becomes the script's userPassword property.
	 */
	public void setUserPW(String user_pw_)
	{
		userPassword = user_pw_;
	}
}
