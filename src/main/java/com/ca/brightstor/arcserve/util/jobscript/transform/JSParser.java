/*
 * A parser accepts a source object tagged with a SourceType and sends the events it produces to
 * its handler.
 */
package com.ca.brightstor.arcserve.util.jobscript.transform;

import com.ca.brightstor.arcserve.util.jobscript.JSException;

import java.io.IOException;

/**
 * JobScript解析器。
 */
public interface JSParser {
	
	public void parse(Object source, SourceType type) throws IOException, JSException;
	
    public JSHandler getJSHandler();

    /**
     * 解析来源的类型。
     */
    public static class SourceType {
        public static SourceType TEXT = new SourceType();
        public static SourceType INPUT_STREAM = new SourceType();
        public static SourceType FILE_NAME = new SourceType();
        public static SourceType OBJECT_TREE = new SourceType();
        public static SourceType DOM_TREE = new SourceType();

        /**
         * The private constructor keeps these five instances the only ones, so types can be
         * compared with ==.
         */
        private SourceType() {
        }
    }
}
