/*
 * Holds two independent flag sets for a file-system tape, one of TapeXtensionOption and one of
 * TapeXtensionOptionEx, each with its own on, off and query overloads. FSTapeImpl creates one per
 * tape and forwards its extension calls to it.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeXtensionOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeXtensionOptionEx;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSTapeXtension;

import java.util.Set;

public final class FSTapeXtensionImpl extends TapeXtensionImpl implements FSTapeXtension
{
	public final static String JSID = "TapeXtension";
	
	private JSEnumSet options;
	private JSEnumSet optionsEx;
	
	static void declareAnnotations(){
		Class cl = FSTapeXtensionImpl.class;
		if( isClassDeclared(cl) ){
			return;
		}
		
		try{
			toScriptM(cl.getDeclaredField("options"), TapeXtensionOption.class);
			toScriptM(cl.getDeclaredField("optionsEx"), TapeXtensionOptionEx.class);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	FSTapeXtensionImpl(JSObjectContainer container){
		super(container);
		// Both sets start empty for every new extension, so a freshly created tape reports no
		// extension flags on.
		options = JSEnumSet.noneOf(TapeXtensionOption.class);
		optionsEx = JSEnumSet.noneOf(TapeXtensionOptionEx.class);
	}
	
	public void setOptionON(TapeXtensionOption op){
		options.add(op);
	}
	
	public void setOptionOFF(TapeXtensionOption op){
		options.remove(op);
	}
	
	public boolean isOptionON(TapeXtensionOption op){
		return options.contains(op);
	}
	
	public void setOptionON(TapeXtensionOptionEx op){
		optionsEx.add(op);
	}
	
	public void setOptionOFF(TapeXtensionOptionEx op){
		optionsEx.remove(op);
	}
	
	public boolean isOptionON(TapeXtensionOptionEx op){
		return optionsEx.contains(op);
	}
	
	public void clearOptions(){
		// Only the TapeXtensionOption set is emptied; TapeXtensionOptionEx flags stay as they
		// were, since no clear exists for them.
		options.clear();
	}
	
	public Set getOptions(){
		return (Set)options.clone();
	}
	
	public void setOptions(Set op){
		// Replaces rather than merges: setting {A} over a stored {B} leaves just {A}, and
		// optionsEx is not touched.
		options.clear();
		options.addAll(op);
	}
}
