package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.EmailType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.MHSEmailInfo;

import java.lang.reflect.Field;

public final class MHSEmailInfoImpl extends EmailInfoImpl
implements MHSEmailInfo {

	public static final String JSID = "MHSEmailInfo";
	
	
	/**
	 * Specifies the spool directory of the MHS e-mail.
	 */
	private String MHSDir = null;
	
	
	/**
	 *  Specifies the ID of the MHS e-mail.
	 */
	private String MHSID = null;
	

	/**
	 * Specifies the user name of the MHS e-mail.
	 */
	private String MHSUserName = null;

	
	/**
	 * Only the three MHS fields are registered here; the inherited fields are not.
	 */
	static void declareAnnotations() {
		if (!isClassDeclared(MHSEmailInfoImpl.class)) {
			try {
				Field field = MHSEmailInfoImpl.class.getDeclaredField("MHSDir");
				toScript(field);
				
				field = MHSEmailInfoImpl.class.getDeclaredField("MHSID");
				toScript(field);
				
				field = MHSEmailInfoImpl.class.getDeclaredField("MHSUserName");
				toScript(field);
			
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	
	
	MHSEmailInfoImpl(JSObjectContainer container) {
		super(container);
		// Stores MHS as the inherited type, the one packaged and read back.
		super.setEmailType(EmailType.MHS);
	}


	/**
	 * Always MHS; the value kept through setEmailType in the parent is not consulted.
	 */
	@Override
	public final EmailType getEmailType() {
		return EmailType.MHS;
	}


	public String getMHSDir() {
		return this.MHSDir;
	}


	public void setMHSDir(String dir) {
		this.MHSDir = dir;
	}


	public String getMHSId() {
		return this.MHSID;
	}


	public void setMHSId(String id) {
		this.MHSID = id;
	}


	public String getMHSUserName() {
		return this.MHSUserName;
	}


	public void setMHSUserName(String userName) {
		this.MHSUserName = userName;
	}

	
}
