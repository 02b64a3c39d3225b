/*
 * Names four Exchange database service tokens as single-valued constants whose number comes from
 * ordinal() rather than from the constructor.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * For GLOB_EXDB_SERVICE
 */
public class ExchangeDBService extends SingleValueConstant {
	
	public static final ExchangeDBService IS = new ExchangeDBService("dbaexdbis"); //$NON-NLS-1$
	public static final ExchangeDBService VSS = new ExchangeDBService("dbaexdbvss"); //$NON-NLS-1$
	public static final ExchangeDBService SRS = new ExchangeDBService("dbaexdbsrs"); //$NON-NLS-1$
	public static final ExchangeDBService KMS = new ExchangeDBService("dbaexdbkms"); //$NON-NLS-1$

	@SuppressWarnings("synthetic-access")
	ExchangeDBService(String token) {
		// Every instance passes 0 here; the number callers read is supplied by the getNumValue
		// override below, so the instances do not all report 0.
		super(0, token);
	}

	@Override
	public int getNumValue() {
		// Returns the inherited ordinal() instead of the constant 0 handed to the constructor.
		return ordinal();
	}
	
	public static ExchangeDBService[] values() {
		ArrayList<JSEnum> list = JSEnum.values(ExchangeDBService.class);
		ExchangeDBService[] types = new ExchangeDBService[list.size()];
		for (int i=0; i<list.size(); i++) {
			types[i] = (ExchangeDBService) list.get(i);
		}
		return types;
	}
	
	public static ExchangeDBService valueOf(String name) {
		return (ExchangeDBService)JSEnum.valueOf(ExchangeDBService.class, name);
	}
}
