/*
 * Declares the ways to raise job script problems: a batch through fireJSProblems, or one error or
 * warning either as a ready object or built from a source, an EC_JSB code and message arguments.
 * The fixed-arity overloads from zero to five arguments mirror the array form, which accepts any
 * count. In AbstractJSProblemEmitter each built problem goes through the single-problem method, so
 * listeners see the same result either way.
 */
package com.ca.brightstor.arcserve.util.jobscript.problem;

import com.ca.brightstor.arcserve.util.jobscript.interfaces.JSObject;

public interface JSProblemEmitterBase {
	/**
	 * Each problem in the batch is routed by its own error or warning kind.
	 */
	public void fireJSProblems( JSProblems problems );
	public void fireJSError( JSError error );
	/**
	 * Message arguments fill the code's placeholders in order, from {0} upwards.
	 */
	public void fireJSError( JSObject source, EC_JSB errorCode );
	public void fireJSError( JSObject source, EC_JSB errorCode, Object msgArg );
	public void fireJSError( JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2 );
	public void fireJSError( JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2, Object msgArg3 );
	public void fireJSError( JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2, Object msgArg3, Object msgArg4 );
	public void fireJSError( JSObject source, EC_JSB errorCode, Object msgArg1 , Object msgArg2, Object msgArg3, Object msgArg4, Object msgArg5 );
	public void fireJSError( JSObject source, EC_JSB errorCode, Object[] msgArgs );

	public void fireJSWarn( JSWarn warn );
	public void fireJSWarn( JSObject source, EC_JSB errorCode );
	public void fireJSWarn( JSObject source, EC_JSB errorCode, Object msgArg );
	public void fireJSWarn( JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2 );
	public void fireJSWarn( JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2, Object msgArg3 );
	public void fireJSWarn( JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2, Object msgArg3, Object msgArg4 );
	public void fireJSWarn( JSObject source, EC_JSB errorCode, Object msgArg1, Object msgArg2, Object msgArg3, Object msgArg4, Object msgArg5 );
	public void fireJSWarn( JSObject source, EC_JSB errorCode, Object[] msgArgs );
}
