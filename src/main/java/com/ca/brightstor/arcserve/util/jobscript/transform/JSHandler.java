/*
 * Callbacks a reader fires as it walks a job script: startJobScript, then nested startJSElement
 * and endJSElement pairs with properties and comments between them, then endJobScript. After that,
 * getResult yields what was built. AbstractJSWriter enforces this order with
 * IllegalStateException.
 */
package com.ca.brightstor.arcserve.util.jobscript.transform;

import com.ca.brightstor.arcserve.util.jobscript.JSException;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSPropertyType;

/**
 * <p>
 * JobScript为中心的事件处理器。
 * </p>
 */
public interface JSHandler {

	public void setJSLocator(JSLocator loc);
	
	public void startJobScript() throws JSException;
	
	public void endJobScript() throws JSException;

	public void handleJSProperty(JSPropertyType type, String property, String content) throws JSException;

	public void handleJSProperty(JSPropertyType type, String property, String content, String comment) throws JSException;
	
	/**
	 * Multi-valued form: one property with several content strings and no property type.
	 */
	public void handleJSProperty(String property, String[] content, String comment) throws JSException;

	public void handleJSComment(String comment) throws JSException;
	
	public void startJSElement(String jsElement, String comments) throws JSException;

	public void endJSElement(String jsElement) throws JSException;

	/**
	 * 获取附加在JSHandler上的结果，这个结果在JSHandler的{@link #startJobScript} 和{@link #endJobScript} 之间产生。
	 * <p>
	 * <strong>参数说明：</strong>
	 * <pre>
	 * @return
	 * </pre>
	 * </p>
	 */
	public Object getResult();
}
