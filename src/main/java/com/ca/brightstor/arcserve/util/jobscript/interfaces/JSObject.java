package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;

/**
 * Root of the job script object model. Every object can reach its parent object, the container
 * that holds it and the job it belongs to.
 */
public interface JSObject {
	/**
	 * Description: Get the parent JSObject of this object instance.
	 * 
	 * @return the parent JSObject of this JSObject instance
	 */
	public JSObject getParentJSObject();

	/**
	 * Description: Get the JSObjectContainer that contains this object.
	 * 
	 * @return the JSObjectContainer which contains this JSObject instance
	 */
	public JSObjectContainer getContainer();

	/**
	 * Description: Get the job that this object is in.
	 * 
	 * @return the Job which contains this JSObject instance
	 */
	public ARCserveJob getJob();

}
