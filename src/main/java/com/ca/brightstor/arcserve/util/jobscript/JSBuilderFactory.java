package com.ca.brightstor.arcserve.util.jobscript;

import com.ca.brightstor.arcserve.util.jobscript.constants.HostServerOS;

/**
 * {@link JSBuilderFactory} for creating a {@link JSBuilderImpl} instance.
 * @see JSBuilderImpl
 */
public class JSBuilderFactory {
    /**
     * Create a {@link JSBuilder} instance representing specific ARCserve Server (Windows or Unix) and Database version. 
     * @param platform target ARCserve Server (Windows or Unix) of the ARCserveJob instance
     * @param version Database version of the ARCserveJob instance
     * @return JSBuilder instance created.
     */
    public static synchronized JSBuilder createJSBuilder(HostServerOS platform, String version) {
        // Every call creates a new builder, so each caller gets its own reader, writer and flag
        // settings. Nothing is cached or shared between calls.
        JSBuilder builder = new JSBuilderImpl(platform, version);
        return builder;
    }
    
    /**
     * Private so the class cannot be instantiated. Use createJSBuilder instead.
     */
    private JSBuilderFactory() {
        
    }
    
}
