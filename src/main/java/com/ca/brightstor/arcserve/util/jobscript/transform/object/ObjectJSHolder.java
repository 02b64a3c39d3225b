/*
 * Contract for a two-way converter between job-script sources and job objects: parsing reads a
 * source of the given type into an ARCserveJob, packaging turns a job back into output, and four
 * flags control validity checking and the output form of packaged jobs.
 */
package com.ca.brightstor.arcserve.util.jobscript.transform.object;

import com.ca.brightstor.arcserve.util.jobscript.JSException;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob;
import com.ca.brightstor.arcserve.util.jobscript.transform.JSHolder;
import com.ca.brightstor.arcserve.util.jobscript.transform.JSParser;

import java.io.IOException;

public interface ObjectJSHolder extends JSHolder
{
	boolean isEnableValidityCheck();

	void setEnableValidityCheck(boolean enableValidityCheck);

	boolean isOutputNullProperty();

	void setOutputNullProperty(boolean outputNullProperty);

	boolean isOutputInOrder();

	void setOutputInOrder(boolean outputInOrder);

	boolean isOutputDateByInteger();

	void setOutputDateByInteger(boolean outputDateByInteger);

	ARCserveJob parsing(Object source, JSParser.SourceType type) throws IOException, JSException;

	Object packaging(ARCserveJob job) throws IOException, JSException;

}
