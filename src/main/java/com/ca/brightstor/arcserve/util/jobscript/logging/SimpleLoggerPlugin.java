/*
 * Sends every level method and the two-argument log into the three-argument log, which compares
 * the level's weight with WARN's, prints the level text, the name and the message as one line to
 * standard error, and then prints the Throwable's stack trace if there is one. Because output
 * below WARN is dropped, the enabled checks all answer false, so callers that test them first skip
 * building debug, info and trace text.
 */
package com.ca.brightstor.arcserve.util.jobscript.logging;

/**
 * The fallback plug-in: prints messages of WARN weight and above to System.err; lower levels
 * are off.
 */
public class SimpleLoggerPlugin implements LoggerPlugin
{
    private String name;

    public SimpleLoggerPlugin()
    {
    }

    public void init( String name )
    {
        this.name = name;
    }

    public void debug( Object message )
    {
        log( Level.DEBUG, message, null );
    }

    public void debug( Object message, Throwable t )
    {
        log( Level.DEBUG, message, t );
    }

    public void info( Object message )
    {
        log( Level.INFO, message, null );
    }

    public void info( Object message, Throwable t )
    {
        log( Level.INFO, message, t );
    }

    public void warn( Object message )
    {
        log( Level.WARN, message, null );
    }

    public void warn( Object message, Throwable t )
    {
        log( Level.WARN, message, t );
    }

    public void error( Object message )
    {
        log( Level.ERROR, message, null );
    }

    public void error( Object message, Throwable t )
    {
        log( Level.ERROR, message, t );
    }

    public void trace( Object message )
    {
        // Trace has no level of its own here and goes out as Level.ALL, so it is printed only if
        // ALL's weight reaches WARN's in the check below.
        log( Level.ALL, message, null );
    }

    public void trace( Object message, Throwable t )
    {
        log( Level.ALL, message, t );
    }

    public void log( Level level, Object message )
    {
        log( level, message, null );
    }

    public void log( Level level, Object message, Throwable t )
    {
        // Weights are compared, not the levels themselves: a weight equal to WARN's passes, so
        // WARN and anything heavier is printed.
        if ( level.getWeight() < Level.WARN.getWeight() )
        {
            return;
        }
        // The message is joined by string concatenation, so a null message prints as the word null
        // and any other object prints through its toString.
        System.err.println( "[" + level.getMessage() + "] " + name + ": " + message );
        if ( t != null )
        {
            // Throwable.printStackTrace also writes to standard error, so the trace comes right
            // after its message line in the same stream.
            t.printStackTrace();
        }
    }

    public boolean isDebugEnabled()
    {
        return false;
    }

    public boolean isInfoEnabled()
    {
        return false;
    }

    public boolean isTraceEnabled()
    {
        return false;
    }
}
