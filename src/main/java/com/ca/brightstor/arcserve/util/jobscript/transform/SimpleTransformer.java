/*
 * Pairs a reader with a writer and runs one into the other: transform parses the source, letting
 * the reader stream events into the writer, then returns the writer's result.
 */
package com.ca.brightstor.arcserve.util.jobscript.transform;

import com.ca.brightstor.arcserve.util.jobscript.JSException;

import java.io.IOException;

public class SimpleTransformer implements Transformer {

	private JSReader reader;
	
	private JSWriter writer;
	
	public SimpleTransformer(JSReader reader, JSWriter writer){
		if (reader == null || writer == null) {
			throw new NullPointerException();
		}
		this.reader = reader;
		this.writer = writer;
		// The constructor and both setters rewire the reader to the current writer, which keeps
		// the pair in step.
		this.reader.setJSWriter(this.writer);
	}
	
	public JSReader getJSReader(){
		return this.reader;
	}
	
	public JSWriter getJSWriter(){
		return this.writer;
	}
	
	public void setJSReader(JSReader reader){
		if (reader == null) {
			 throw new NullPointerException();
		}
		this.reader = reader;
		this.reader.setJSWriter(this.writer);
	}
	
	public void setJSWriter(JSWriter writer){
		if (writer == null) {
			 throw new NullPointerException();
		}
		this.writer = writer;
		this.reader.setJSWriter(this.writer);
	}

	/**
	 * 用Reader解析来源，并返回Writer产生的结果。
	 */
	@Override
	public Object transform(Object src, JSParser.SourceType type) throws IOException, JSException {
		reader.parse(src, type);
		// With an AbstractJSWriter this throws IllegalStateException unless the reader ended the
		// script.
		return writer.getResult();
	}

}
