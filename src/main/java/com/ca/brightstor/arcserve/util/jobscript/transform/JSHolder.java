/*
 * Exposes the reader and writer of a parsing work flow and of a packaging work flow; only the
 * parsing reader and the packaging writer can be replaced.
 */
package com.ca.brightstor.arcserve.util.jobscript.transform;

public interface JSHolder {

	public JSReader getParsingWorkFlowReader();
	
	public void setParsingWorkFlowReader(JSReader parsingWorkFlowReader);
	
	public JSWriter getPackagingWorkFlowWriter();

	public void setPackagingWorkFlowWriter(JSWriter packagingWorkFlowWriter);

	public JSReader getPackagingWorkFlowReader();
	
	public JSWriter getParsingWorkFlowWriter();
}
