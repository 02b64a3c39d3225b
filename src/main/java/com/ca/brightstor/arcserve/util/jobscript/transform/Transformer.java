/*
 * Turns a source of the given type into whatever result the implementation builds.
 */
package com.ca.brightstor.arcserve.util.jobscript.transform;

import com.ca.brightstor.arcserve.util.jobscript.JSException;

import java.io.IOException;

public interface Transformer {
	
	public Object transform(Object src, JSParser.SourceType type) throws IOException, JSException;	
}
