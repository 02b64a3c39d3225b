package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeItemOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeItem;

import java.util.Set;

/**
 * Implementation of the {@link TapeItem} interface.
 *
 */
public final class TapeItemImpl extends JSObjectImpl implements TapeItem
{
	public static final String JSID = "TapeItem";
	
	// the following class members represent the respective JS attributes
    private Integer qfaChunkNumber = null;
    private Integer qfaChunkOffset = null;
    private String fileOrDir = null;
    /**
     * Starts as an empty set and is never reassigned, so the option methods need no null check.
     */
    private JSEnumSet options = JSEnumSet.noneOf(TapeItemOption.class);

	static void declareAnnotations() {
		Class clazz = TapeItemImpl.class;
		// use introspection to avoid unnecessary annotations to be evaluated more than once
		if (isClassDeclared(clazz) == true) {
			// annotations already declared, avoid doing same thing again and again
			return;
		}
		
		try {
			// declare support for all simple attributes, no exceptions (script names, etc)
			toScript(clazz.getDeclaredField("qfaChunkNumber"), "QFAChunkNumber");
			toScript(clazz.getDeclaredField("qfaChunkOffset"), "QFAChunkOffset");
			toScript(clazz.getDeclaredField("fileOrDir"), "FileorDir");
			toScriptM(clazz.getDeclaredField("options"), TapeItemOption.class);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// Only construction that is allowed is from JSObjectContainer
	TapeItemImpl(JSObjectContainer container) {
		super(container);
	}

	public Integer getQFAChunkNumber() {
		return qfaChunkNumber;
	}

	public void setQFAChunkNumber(Integer chunkNumber) {
		qfaChunkNumber = chunkNumber;
	}

	public Integer getQFAChunkOffset() {
		return qfaChunkOffset;
	}

	public void setQFAChunkOffset(Integer chunkOffset) {
		qfaChunkOffset = chunkOffset;
	}

	public String getFileOrDir() {
		return fileOrDir;
	}

	public void setFileOrDir(String fileOrDir) {
		this.fileOrDir = fileOrDir;
	}

	public void setOptionON(TapeItemOption option) {
		options.add(option);
	}

	public void setOptionOFF(TapeItemOption option) {
		options.remove(option);		
	}

	@SuppressWarnings("unchecked")
	public boolean isOptionON(TapeItemOption option) {
		return options.contains(option);
	}

	public void clearOptions() {
		options.clear();
	}

	public Set getOptions()
	{
		// returns a copy so callers cannot modify the internal set
		return (Set) options.clone();
	}

	@SuppressWarnings("unchecked")
	public void setOptions(Set options)
	{
		// Replaces the options rather than merging them: the previous options are cleared before
		// the new ones are added.
		this.options.clear();
		this.options.addAll(options);
	}
	

}
