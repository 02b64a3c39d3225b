/*
 * Declares the back end that receives a named logger's messages, with one method for each level in
 * forms with and without a Throwable, a general log that takes a Level, and checks that tell
 * callers whether debug, info and trace output would be kept.
 */
package com.ca.brightstor.arcserve.util.jobscript.logging;

/**
 * The logging back end that Logger delegates to.
 */
public interface LoggerPlugin
{
    /**
     * Gives the plug-in the logger's name; SimpleLoggerPlugin puts that name into every line it
     * prints, so a message logged before init shows null in its place.
     */
    public void init( String name );

    public void debug( Object message );

    public void debug( Object message, Throwable t );

    public void info( Object message );

    public void info( Object message, Throwable t );

    public void warn( Object message );

    public void warn( Object message, Throwable t );

    public void error( Object message );

    public void error( Object message, Throwable t );

    public void trace( Object message );

    public void trace( Object message, Throwable t );

    public void log( Level level, Object message );

    public void log( Level level, Object message, Throwable t );

    public boolean isDebugEnabled();

    public boolean isInfoEnabled();

    public boolean isTraceEnabled();
}
