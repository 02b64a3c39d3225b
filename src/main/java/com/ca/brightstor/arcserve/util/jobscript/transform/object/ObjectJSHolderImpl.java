/*
 * Implements the holder with two SimpleTransformer pipelines that meet at the job object tree.
 * Parsing runs the supplied reader into an ObjectJSWriter, which builds a job with the given
 * builder. Packaging runs an ObjectJSReader over a job into the supplied writer. Each flag setter
 * stores its value and pushes it as a feature to the object-side stage, while each getter returns
 * the stored field rather than asking the stage. The field defaults equal those stages' defaults,
 * so an unconfigured holder and its stages agree.
 */
package com.ca.brightstor.arcserve.util.jobscript.transform.object;

import com.ca.brightstor.arcserve.util.jobscript.JSException;
import com.ca.brightstor.arcserve.util.jobscript.container.ARCserveJobBuilder;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;
import com.ca.brightstor.arcserve.util.jobscript.transform.JSParser;
import com.ca.brightstor.arcserve.util.jobscript.transform.JSReader;
import com.ca.brightstor.arcserve.util.jobscript.transform.JSWriter;
import com.ca.brightstor.arcserve.util.jobscript.transform.SimpleTransformer;
import com.ca.brightstor.arcserve.util.jobscript.transform.UnsupportedFeatureException;

import java.io.IOException;

public class ObjectJSHolderImpl implements ObjectJSHolder
{
	private static final Logger logger = Logger.getLogger(ObjectJSHolderImpl.class);

	/**
	 * Cached flag values; they change only through the setters below, which also forward them to
	 * the stages.
	 */
	private boolean outputNullProperty = false;
	private boolean outputInOrder = true;
	private boolean outputDateByInteger = true;
	private boolean enableValidityCheck = true;

	private SimpleTransformer parsingWorkFlow;

	private SimpleTransformer packagingWorkFlow;

	/**
	 * Both object-side stages share jobBuilder, so a job parsed here passes the builder identity
	 * check in ObjectJSReader when it is packaged.
	 */
	public ObjectJSHolderImpl(ARCserveJobBuilder jobBuilder, JSReader reader, JSWriter writer)
	{
		ObjectJSWriter objectTreeWriter = new ObjectJSWriter(jobBuilder);
		this.parsingWorkFlow = new SimpleTransformer(reader, objectTreeWriter);

		ObjectJSReader objectTreeReader = new ObjectJSReader(jobBuilder);
		this.packagingWorkFlow = new SimpleTransformer(objectTreeReader, writer);
	}

	public ARCserveJob parsing(Object source, JSParser.SourceType type) throws IOException, JSException
	{
		return (ARCserveJob) this.parsingWorkFlow.transform(source, type);
	}

	/**
	 * The job is passed as an OBJECT_TREE source; ObjectJSReader's file, text, stream and DOM
	 * handlers all throw.
	 */
	public Object packaging(ARCserveJob job) throws IOException, JSException
	{
		return this.packagingWorkFlow.transform(job, JSParser.SourceType.OBJECT_TREE);
	}

	public JSReader getParsingWorkFlowReader()
	{
		return this.parsingWorkFlow.getJSReader();
	}

	/**
	 * Only the outer ends of the pipelines can be replaced here. The parsing writer and the
	 * packaging reader have no setter in this class, so the feature setters below keep reaching
	 * the object-side stages.
	 */
	public void setParsingWorkFlowReader(JSReader reader)
	{
		this.parsingWorkFlow.setJSReader(reader);
	}

	public JSWriter getPackagingWorkFlowWriter()
	{
		return this.packagingWorkFlow.getJSWriter();
	}

	public void setPackagingWorkFlowWriter(JSWriter writer)
	{
		this.packagingWorkFlow.setJSWriter(writer);
	}

	public JSReader getPackagingWorkFlowReader()
	{
		return this.packagingWorkFlow.getJSReader();
	}

	public JSWriter getParsingWorkFlowWriter()
	{
		return this.parsingWorkFlow.getJSWriter();
	}

	public boolean isEnableValidityCheck() {
		return this.enableValidityCheck;
	}

	public boolean isOutputInOrder() {
		return this.outputInOrder;
	}

	public boolean isOutputDateByInteger() {
		return this.outputDateByInteger;
	}

	public boolean isOutputNullProperty()
	{
		return this.outputNullProperty;
	}

	/**
	 * Validity checking is the one flag used by both pipelines. It goes to the parsing writer, for
	 * building the job from the DOM, and to the packaging reader, for traversing the job.
	 */
	public void setEnableValidityCheck(boolean enableValidityCheck) {
		this.enableValidityCheck = enableValidityCheck;

		try {
			this.parsingWorkFlow.getJSWriter().setFeature(ObjectJSWriter.ENABLE_VALID_CHECK, enableValidityCheck);
		}
		catch (UnsupportedFeatureException e) {
			// A rejected feature is only printed; the cached field has already been updated, so
			// the getter can then differ from the stage.
			e.printStackTrace();
		}

		try {
			this.packagingWorkFlow.getJSReader().setFeature(ObjectJSReader.ENABLE_VALID_CHECK, enableValidityCheck);
		}
		catch (UnsupportedFeatureException e) {
			e.printStackTrace();
		}
	}

	public void setOutputInOrder(boolean outputInOrder) {
		this.outputInOrder = outputInOrder;
		try {
			this.packagingWorkFlow.getJSReader().setFeature(ObjectJSReader.OUTPUT_IN_ORDER, outputInOrder);
		}
		catch (UnsupportedFeatureException e) {
			e.printStackTrace();
		}
	}

	public void setOutputDateByInteger(boolean outputDateByInteger) {
		this.outputDateByInteger = outputDateByInteger;
		try {
			this.packagingWorkFlow.getJSReader().setFeature(ObjectJSReader.OUTPUT_DATE_BY_INTEGER, outputDateByInteger);
		}
		catch (UnsupportedFeatureException e) {
			e.printStackTrace();
		}
	}

	public void setOutputNullProperty(boolean outputNullProperty)
	{
		this.outputNullProperty = outputNullProperty;
		try
		{
			this.packagingWorkFlow.getJSReader().setFeature(ObjectJSReader.OUTPUT_NULL_PROPERY,
					this.outputNullProperty);
		}
		catch (UnsupportedFeatureException e)
		{
			e.printStackTrace();
		}
	}
}
