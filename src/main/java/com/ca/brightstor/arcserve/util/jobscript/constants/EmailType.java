/*
 * Defines the two email transport types as single-valued constants, 0 for INTERNET and 1 for MHS,
 * and looks them up through JSEnum.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * For GLOB_EMAIL_TYPE
 */
public class EmailType extends SingleValueConstant {
	
	/**
	 * Plain int copies of the numbers are compile-time constants, so they can serve as switch case
	 * labels where the EmailType objects cannot.
	 */
	public static final int _INTERNET = 0;
	public static final int _MHS = 1;
	
	public static final EmailType INTERNET = 		new EmailType(_INTERNET, "INTERNET"); //$NON-NLS-1$
	public static final EmailType MHS = 				new EmailType(_MHS, "MHS"); //$NON-NLS-1$
	

	@SuppressWarnings("synthetic-access")
	EmailType(int numValue, String token) {
		super(numValue, token);
	}
	
	public static EmailType[] values() {
		ArrayList<JSEnum> list = JSEnum.values(EmailType.class);
		EmailType[] masks = new EmailType[list.size()];
		for (int i=0; i<list.size(); i++) {
			masks[i] = (EmailType)list.get(i);
		}
		return masks;
	}
	
	public static EmailType valueOf(String name) {
		return (EmailType)JSEnum.valueOf(EmailType.class, name);
	}
}
