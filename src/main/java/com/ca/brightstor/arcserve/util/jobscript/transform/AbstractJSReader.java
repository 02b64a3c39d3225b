/*
 * Base for readers that turn a job script source into events sent to a JSWriter. parse picks one
 * of five abstract parse methods by source type and casts the source to match, and the subclass
 * then emits events to the writer set through setJSWriter. The only feature recognised is the
 * comment-generation flag named by JSReader.
 */
package com.ca.brightstor.arcserve.util.jobscript.transform;

import com.ca.brightstor.arcserve.util.jobscript.JSException;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob;

import java.io.IOException;
import java.io.InputStream;

import org.w3c.dom.Document;

/**
 * <p>
 * 抽象的解析能力，子类必须实现由各种来源生成JobScript事件流的能力。这个能力其实就是常见的语法解析能力。
 * </p>
 */
public abstract class AbstractJSReader implements JSReader {

    /** 默认产生注释 */
    private boolean generateComments = true;

    /**
     * Stays null until setJSWriter is called; subclasses send their events here.
     */
    protected JSWriter handler;	
	
	@Override
	public void setJSWriter(JSWriter handler) {
		this.handler = handler;
	}

	@Override
	public final JSWriter getJSWriter() {
		return handler;
	}

	/**
	 * Returns the same object as getJSWriter, viewed as a plain JSHandler.
	 */
	@Override
	public final JSHandler getJSHandler() {
		return this.handler;
	}

	@Override
	public void setFeature(String feature, boolean value) throws UnsupportedFeatureException {
		 // Any other feature name, including null, throws UnsupportedFeatureException.
		 if (FEATURE_GENERATE_COMMENTS.equals(feature)) {
		        generateComments = value;
		      } else {
		        throw new UnsupportedFeatureException();
		      }
		
	}

	@Override
	public boolean getFeature(String feature) throws UnsupportedFeatureException {
		if (FEATURE_GENERATE_COMMENTS.equals(feature)) {
	        return generateComments;
	      } else {
	        throw new UnsupportedFeatureException();
	      }
	}

	/**
	 * 根据来源类型分派到对应的解析方法。
	 */
	@Override
	public final void parse(Object source, SourceType type) throws IOException, JSException {
		// Types are compared by reference. A source of the wrong class for its type fails with
		// ClassCastException, for example a TEXT type given an InputStream.
		if (type == SourceType.TEXT) {
			parseJobScriptText((String) source);
		} else if (type == SourceType.OBJECT_TREE) {
			parseJobObject((ARCserveJob) source);
		} else if (type == SourceType.DOM_TREE) {
			parseDOM((Document) source);
		} else if (type == SourceType.FILE_NAME) {
			parseFile((String) source);
		} else if (type == SourceType.INPUT_STREAM) {
			parseInputStream((InputStream) source);
		} else {
			// Also reached when type is null.
			throw new IllegalArgumentException("Unknown source type.");
		}
	}

	/**
	 * 解析JobScript文本的能力必须由子类实现。
	 * 
	 * @param scriptText
	 */
	protected abstract void parseJobScriptText(final String scriptText) throws IOException, JSException;

	/**
	 * 解析JobScript文件的能力必须由子类实现。
	 * 
	 * @param fileName
	 */
	protected abstract void parseFile(final String fileName) throws IOException, JSException;

	/**
	 * 解析JobScript输入流的能力必须由子类实现。
	 * 
	 * @param input
	 */
	protected abstract void parseInputStream(final InputStream input) throws IOException, JSException;

	/**
	 * 子类必须实现基于Job树的解析能力。
	 * 
	 * @param aJob
	 * @throws JSException
	 */
	protected abstract void parseJobObject(final ARCserveJob aJob) throws JSException;

	/**
	 * 子类必须实现基于Job DOM的解析能力。
	 * 
	 * @param dom
	 * @throws JSException
	 */
	protected abstract void parseDOM(final Document dom) throws JSException;

}
