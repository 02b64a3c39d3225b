/*
 * Declares how listeners, each with an optional filter, are registered, removed, inspected by
 * index, counted and cleared on a problem source.
 */
package com.ca.brightstor.arcserve.util.jobscript.problem;

public interface JSProblemEmitter {
	public void registerProblemHandler( JSProblemListener handler, JSProblemFilter filter );
	public void unregisterProblemHandler( JSProblemListener handler, JSProblemFilter filter );
	public JSProblemListener getRegisteredProblemHandler(int index);
	public JSProblemFilter getRegisteredProblemHandlerFilter(int index);
	public int sizeRegisteredProblemHandlers();
	public void clearProblemHandlers();
	public boolean hasProblemHandler();
}
