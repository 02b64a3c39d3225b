/*
 * Decides whether one problem reaches the listener it is registered with.
 */
package com.ca.brightstor.arcserve.util.jobscript.problem;

public interface JSProblemFilter {
	public boolean accept(JSProblem problem);
}
