/*
 * Holds the restore options for an Exchange document tape as a set of ExchangeDocRestoreOption
 * values, plus tList and tItems, which have no accessors here and are only registered for
 * scripting. The owning tape creates this object and forwards its option, credential and session
 * end time calls to it, the latter two handled by the superclass.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDocRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDocTapeXtension;

import java.util.Set;

public final class ExchangeDocTapeXtensionImpl extends TapeXtensionImpl implements ExchangeDocTapeXtension
{
	public static final String JSID = "ExchangeDocTapeXtension";
	
	private String tList = null;
	private Integer tItems = null;
	private JSEnumSet options = JSEnumSet.noneOf(ExchangeDocRestoreOption.class);
	
	static void declareAnnotations(){
		Class cl = ExchangeDocTapeXtensionImpl.class;
		if( isClassDeclared(cl) ){
			return;
		}
		try{
			toScript(cl.getDeclaredField("tList"));
			toScript(cl.getDeclaredField("tItems"));
			toScriptM(cl.getDeclaredField("options"), ExchangeDocRestoreOption.class);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	ExchangeDocTapeXtensionImpl(JSObjectContainer container) {
		super(container);
	}

	public void setOptionON(ExchangeDocRestoreOption op){
		options.add(op);
	}

	public void setOptionOFF(ExchangeDocRestoreOption op){
		options.remove(op);
	}
	
	public boolean isOptionON(ExchangeDocRestoreOption op){
		return options.contains(op);
	}
	
	public void clearOptions(){
		options.clear();
	}
	
	public Set getOptions(){
		// Returns a copy, so callers such as the tape's getExchangeDocRestoreOptions cannot change
		// the stored set through it.
		return (Set)options.clone(); 
	}

	public void setOptions(Set op){
		// Replaces rather than merges: setting {A} over a stored {B} leaves just {A}.
		options.clear();
		options.addAll(op);
	}
}
