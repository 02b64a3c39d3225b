/*
 * Keeps an ordered list of problem listeners, each paired with an optional filter, and dispatches
 * job script errors and warnings to them. Registration, removal, clearing and each fire method
 * lock both the emitter and the list, so a dispatch sees a stable list. A null filter accepts
 * every problem; otherwise a listener hears only problems its filter accepts. The fireJSError and
 * fireJSWarn overloads wrap a source, an EC_JSB code and up to five message arguments into a new
 * JSError or JSWarn, then hand it to the single-problem dispatcher.
 */
package com.ca.brightstor.arcserve.util.jobscript.problem;

import com.ca.brightstor.arcserve.util.jobscript.interfaces.JSObject;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractJSProblemEmitter implements JSProblemEmitter, JSProblemEmitterBase {
	/**
	 * One registration entry; the handler and filter are matched by identity when removing.
	 */
	private static class HandlerAndFilter {
		public JSProblemListener handler;
		public JSProblemFilter filter;
		HandlerAndFilter(JSProblemListener handler, JSProblemFilter filter) {
			this.handler = handler;
			this.filter = filter;
		}
	}
	/**
	 * Holds HandlerAndFilter entries in registration order, which is also the order listeners are
	 * notified in.
	 */
	private ArrayList problemHandlers = new ArrayList();
	
	/**
	 * Duplicate pairs are not rejected, so registering the same pair twice makes that listener
	 * hear each accepted problem twice.
	 */
	public synchronized void registerProblemHandler(JSProblemListener handler, JSProblemFilter filter) {
		synchronized (problemHandlers) {
			problemHandlers.add(new HandlerAndFilter(handler, filter));
		}
	}

	/**
	 * Both handler and filter must be the same objects that were registered; only the first
	 * matching entry is removed, and no match leaves the list unchanged.
	 */
	public synchronized void unregisterProblemHandler(JSProblemListener handler, JSProblemFilter filter) {
		synchronized (problemHandlers) {
			for (int i = 0; i < problemHandlers.size(); i ++) {
				HandlerAndFilter hf = (HandlerAndFilter) problemHandlers.get(i);
				if (hf.handler == handler && hf.filter == filter) {
					problemHandlers.remove(i);
					break;
				}
			}
		}
	}

	/**
	 * Index counts registration order from zero; an index outside 0 to size minus 1 makes the
	 * ArrayList throw IndexOutOfBoundsException.
	 */
	public JSProblemListener getRegisteredProblemHandler(int index) {
		return ((HandlerAndFilter)problemHandlers.get(index)).handler;
	}
	
	public JSProblemFilter getRegisteredProblemHandlerFilter(int index) {
		return ((HandlerAndFilter)problemHandlers.get(index)).filter;
	}
	
	public int sizeRegisteredProblemHandlers() {
		return problemHandlers.size();
	}
	
	public synchronized void clearProblemHandlers() {
		synchronized (problemHandlers) {
			problemHandlers.clear();
		}
	}

	/**
	 * Returns false after clearProblemHandlers or before any registration.
	 */
	public boolean hasProblemHandler() {
		synchronized (problemHandlers) {
			return problemHandlers.size() > 0;
		}
	}

	/**
	 * Walks the problems in list order and, for each one, offers it to every listener in turn, so
	 * all listeners see problem one before any sees problem two.
	 */
	public synchronized void fireJSProblems(JSProblems problems) {
		synchronized (problemHandlers) {
			List list = problems.getProblems();
			for (int i = 0; i < list.size(); i++) {
				JSProblem problem = (JSProblem) list.get(i);
	
				// A problem whose isJSError is false is cast to JSWarn, so each problem in the
				// list must be a JSError or a JSWarn.
				if (problem.isJSError()) {
					for (int j = 0; j < problemHandlers.size(); j++) {
						JSProblemListener handler = ((HandlerAndFilter)problemHandlers.get(j)).handler;
						JSProblemFilter filter = ((HandlerAndFilter)problemHandlers.get(j)).filter;
						if (filter == null || filter.accept(problem))
							handler.handleError((JSError) problem);
					}
				}
				else {
					for (int j = 0; j < problemHandlers.size(); j++) {
						JSProblemListener handler = ((HandlerAndFilter)problemHandlers.get(j)).handler;
						JSProblemFilter filter = ((HandlerAndFilter)problemHandlers.get(j)).filter;
						if (filter == null || filter.accept(problem))
							handler.handleWarn((JSWarn) problem);
					}
				}
			}
		}
	}

	/**
	 * Each listener whose filter is null or accepts the error gets handleError; with no listeners
	 * the error is simply dropped.
	 */
	public synchronized void fireJSError(JSError error) {
		synchronized (problemHandlers) {
			for (int j = 0; j < problemHandlers.size(); j++) {
				JSProblemListener handler = ((HandlerAndFilter)problemHandlers.get(j)).handler;
				JSProblemFilter filter = ((HandlerAndFilter)problemHandlers.get(j)).filter;
				if (filter == null || filter.accept(error))
					handler.handleError(error);
			}
		}
	}

	/**
	 * The zero-argument form passes an empty array rather than null, so message formatting always
	 * has an array to work on.
	 */
	public void fireJSError( JSObject source, EC_JSB errorCode ) {
		fireJSError( new JSError( source, errorCode, new Object[0] ) );
	}

	public void fireJSError( JSObject source, EC_JSB errorCode, Object msgArg ) {
		fireJSError( new JSError( source, errorCode, new Object[] {msgArg} ) );
	}

	/**
	 * For example, fireJSError(src, EC_JSB.NULL_PROPERTY, "name", "Job") builds a JSError whose
	 * text is "The property [name] at [Job] cannot be null."
	 */
	public void fireJSError( JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2 ) {
		fireJSError( new JSError( source, errorCode, new Object[] {msgArg1, msgArg2} ) );
	}

	public void fireJSError( JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2, Object msgArg3 ) {
		fireJSError( new JSError( source, errorCode, new Object[] {msgArg1, msgArg2, msgArg3} ) );
	}

	public void fireJSError( JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2, Object msgArg3, Object msgArg4 ) {
		fireJSError( new JSError( source, errorCode, new Object[] {msgArg1, msgArg2, msgArg3, msgArg4} ) );
	}

	public void fireJSError( JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2, Object msgArg3, Object msgArg4, Object msgArg5 ) {
		fireJSError( new JSError( source, errorCode, new Object[] {msgArg1, msgArg2, msgArg3, msgArg4, msgArg5} ) );
	}

	/**
	 * The caller's array is handed to the JSError as given.
	 */
	public void fireJSError( JSObject source, EC_JSB errorCode, Object[] msgArgs ) {
		fireJSError( new JSError( source, errorCode, msgArgs ));
	}

	/**
	 * Same dispatch as fireJSError, but listeners receive handleWarn.
	 */
	public synchronized void fireJSWarn(JSWarn warn) {
		synchronized (problemHandlers) {
			for (int j = 0; j < problemHandlers.size(); j++) {
				JSProblemListener handler = ((HandlerAndFilter)problemHandlers.get(j)).handler;
				JSProblemFilter filter = ((HandlerAndFilter)problemHandlers.get(j)).filter;
				if (filter == null || filter.accept(warn))
					handler.handleWarn(warn);
			}
		}
	}

	public void fireJSWarn( JSObject source, EC_JSB errorCode ) {
		fireJSWarn( new JSWarn( source, errorCode, new Object[0] ) );
	}

	public void fireJSWarn( JSObject source, EC_JSB errorCode, Object msgArg ) {
		fireJSWarn( new JSWarn( source, errorCode, new Object[] {msgArg} ) );
	}

	public void fireJSWarn( JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2 ) {
		fireJSWarn( new JSWarn( source, errorCode, new Object[] {msgArg1, msgArg2} ) );
	}

	public void fireJSWarn( JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2, Object msgArg3 ) {
		fireJSWarn( new JSWarn( source, errorCode, new Object[] {msgArg1, msgArg2, msgArg3} ) );
	}

	public void fireJSWarn( JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2, Object msgArg3, Object msgArg4 ) {
		fireJSWarn( new JSWarn( source, errorCode, new Object[] {msgArg1, msgArg2, msgArg3, msgArg4} ) );
	}

	public void fireJSWarn( JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2, Object msgArg3, Object msgArg4, Object msgArg5 ) {
		fireJSWarn( new JSWarn( source, errorCode, new Object[] {msgArg1, msgArg2, msgArg3, msgArg4, msgArg5} ) );
	}

	/**
	 * The caller's array is handed to the JSWarn as given.
	 */
	public void fireJSWarn( JSObject source, EC_JSB errorCode, Object[] msgArgs ) {
		fireJSWarn( new JSWarn( source, errorCode, msgArgs ));
	}
}
