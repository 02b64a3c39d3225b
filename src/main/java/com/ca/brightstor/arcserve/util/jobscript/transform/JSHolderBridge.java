/*
 * Links two holders so that the packaging output of one feeds the parsing stage of the other. The
 * private constructor makes setup the only entry point.
 */
package com.ca.brightstor.arcserve.util.jobscript.transform;

public class JSHolderBridge {

	private JSHolder source;
	
	private JSHolder target;
	
	private JSHolderBridge(JSHolder source, JSHolder target){
		if (source == null || target == null) {
			// Both holders are required, and a null one fails before any wiring is done.
			throw new NullPointerException();
		}
		this.source = source;
		this.target = target;
		connect();
	}
	
	private void connect(){
		//  连接JS。
		source.setPackagingWorkFlowWriter(target.getParsingWorkFlowWriter());
		//  连接JSObject。
		target.setParsingWorkFlowReader(source.getPackagingWorkFlowReader());
	}
	
	public JSHolder getSource(){
		return source;
	}
	
	public JSHolder getTarget(){
		return target;
	}
	
	public static JSHolderBridge setup(JSHolder source, JSHolder target){
		return new JSHolderBridge(source, target);
	}
}
