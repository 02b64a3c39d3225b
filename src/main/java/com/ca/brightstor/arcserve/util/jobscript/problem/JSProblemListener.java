/*
 * Receives errors and warnings that pass the listener's registered filter.
 */
package com.ca.brightstor.arcserve.util.jobscript.problem;

public interface JSProblemListener {
	public void handleError(JSError error);
	public void handleWarn(JSWarn warn);
}
