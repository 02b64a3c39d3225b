/*
 * Gives callers one fixed logging API over a backend chosen at class load time. The static
 * initializer tries to load a named plugin class and, if it is absent, settles on
 * SimpleLoggerPlugin instead. Each getLogger call builds a fresh Logger, which creates its own
 * plugin instance from the chosen class and initialises it with the logger name. Every logging and
 * level-check method then forwards straight to that instance with no filtering of its own.
 */
package com.ca.brightstor.arcserve.util.jobscript.logging;

public class Logger
{
    /**
     * Set once in the static block and shared by every Logger built afterwards.
     */
    private static Class loggerPluginClass = null;

    static
    {
    	try
    	{
    		// The optional class is looked up through the calling thread's context loader, so it
    		// is found wherever that loader can see it.
    		ClassLoader cl = Thread.currentThread().getContextClassLoader();
    		loggerPluginClass = cl.loadClass("com.ca.brightstor.arcserve.util.jobscript.logging.Log4jLoggerPlugin");
    	}
    	catch(ClassNotFoundException e)
    	{
    		// Log4j plugin not available, fall back to the simple plugin
    		loggerPluginClass = SimpleLoggerPlugin.class;
    	}
    }

    private LoggerPlugin plugin;

    private Logger( String name )
    {
    	try
		{
			// newInstance needs the plugin class to have an accessible no-argument constructor.
			plugin = (LoggerPlugin) loggerPluginClass.newInstance();
		}
		catch (InstantiationException e)
		{
		}
		catch (IllegalAccessException e)
		{
		}

		// Runs after the instance exists and receives the name given to getLogger.
		plugin.init( name );
    }

    public static Logger getLogger( String name )
    {
        return new Logger( name );
    }

    public static Logger getLogger( Class klass )
    {
        // Class.getName yields the binary name, so a nested class gives a name containing a dollar
        // sign.
        return new Logger( klass.getName() );
    }

    public void debug( Object message, Throwable t )
    {
        plugin.debug( message, t );
    }

    public void debug( Object message )
    {
        plugin.debug( message );
    }

    public void error( Object message, Throwable t )
    {
        plugin.error( message, t );
    }

    public void error( Object message )
    {
        plugin.error( message );
    }

    public void info( Object message, Throwable t )
    {
        plugin.info( message, t );
    }

    public void info( Object message )
    {
        plugin.info( message );
    }

    public boolean isDebugEnabled()
    {
        return plugin.isDebugEnabled();
    }

    public boolean isInfoEnabled()
    {
        return plugin.isInfoEnabled();
    }

    public boolean isTraceEnabled()
    {
        return plugin.isTraceEnabled();
    }

    public void log( Level level, Object message )
    {
        plugin.log( level, message );
    }

    public void log( Level level, Object message, Throwable t )
    {
        plugin.log( level, message, t );
    }

    public void trace( Object message, Throwable t )
    {
        plugin.trace( message, t );
    }

    public void trace( Object message )
    {
        plugin.trace( message );
    }

    public void warn( Object message, Throwable t )
    {
        plugin.warn( message, t );
    }

    public void warn( Object message )
    {
        plugin.warn( message );
    }
}
