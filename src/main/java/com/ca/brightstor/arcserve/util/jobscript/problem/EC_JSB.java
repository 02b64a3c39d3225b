/*
 * Lists the job script problem codes as enum-style constants, each holding a key and a default
 * MessageFormat template with numbered placeholders. getLogMessage fills the default template and
 * caches its MessageFormat after the first use. format instead loads the template for a locale
 * from the bundles.JSB resource bundle, keyed by the code, and builds a new MessageFormat on each
 * call. The one-to-five-argument overloads of both only pack their arguments into an array for the
 * array form. A template whose placeholder count differs from the arguments supplied still
 * formats, as traced below.
 */
package com.ca.brightstor.arcserve.util.jobscript.problem;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnum;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

/**
 * Names and lookup come from JSEnum; this class adds the key and the template text.
 */
public class EC_JSB extends JSEnum
{
	/**
	 * The first argument is both the constant's name for JSEnum and its resource bundle key;
	 * placeholders count from {0} and match positions in the argument array.
	 */
	public static final EC_JSB ERROR_JOB_SCRIPT_FORMT = new EC_JSB( "ERROR_JOB_SCRIPT_FORMT", "The job script at line [{0}] is error: [{1}]." );
	public static final EC_JSB ERROR_WHEN_READ_JOB_SCRIPT = new EC_JSB( "ERROR_WHEN_READ_JOB_SCRIPT", "Error when read job script: [{0}]." );
	public static final EC_JSB ERROR_FORMAT = new EC_JSB( "ERROR_FORMAT", "[{0}] is not a legal value for [{1}] at [{2}]." );
	public static final EC_JSB UNKNOWN_BITS = new EC_JSB( "UNKNOWN_BITS", "Unrecognized bit values [{0}] for [{1}]." );
	public static final EC_JSB UNKNOWN_TOKEN = new EC_JSB( "UNKNOWN_TOKEN", "Unrecognized token [{0}] for [{1}]." );
	public static final EC_JSB UNCONDITIONAL_BITMASK = new EC_JSB( "UNCONDITIONAL_BITMASK", "Mask [{0}] should not exist because conditions [{1}] are not met for: [{2}]." );
	public static final EC_JSB CONFLICT_BITMASK = new EC_JSB( "CONFLICT_BITMASK", "Mask [{0}] should not should not coexist with [{1}] for: [{2}]." );
	public static final EC_JSB UNKNOWN_INT_VALUE = new EC_JSB( "UNKNOWN_INT_VALUE", "Undefined number value [{0}] for [{1}]." );
	public static final EC_JSB NOT_NULL_PROPERTY = new EC_JSB( "NOT_NULL_PROPERTY", "The property [{0}] at [{1}] must be null." );
	public static final EC_JSB NULL_PROPERTY = new EC_JSB( "NULL_PROPERTY", "The property [{0}] at [{1}] cannot be null.");
	public static final EC_JSB NULL_ELEMENT = new EC_JSB( "NULL_ELEMENT", "The element [{0}] of [{1}] cannot be null.");
	public static final EC_JSB NULL_ELEMENT_LIST = new EC_JSB( "NULL_ELEMENT_LIST", "The element list [{0}] of [{1}] cannot be empty.");
	public static final EC_JSB NULL_KEY_WHEN_PARSING = new EC_JSB( "NULL_KEY_WHEN_PARSING", "The key property [{0}] of [{1}] is null, element is ignored.");
	public static final EC_JSB UNSUPPORTED_KEY_VALUE = new EC_JSB( "UNSUPPORTED_KEY_VALUE", "The value [{0}] for key property [{1}] of [{2}] is unsupported, element is ignored.");
	public static final EC_JSB ILLEGAL_KEY_VALUE = new EC_JSB( "ILLEGAL_KEY_VALUE", "The value [{0}] for key property [{1}] of [{2}] is illegal.");
	public static final EC_JSB UNSUPPORTED_PROPERTY = new EC_JSB( "UNSUPPORTED_PROPERTY", "Unsupported property [{0}] on [{1}]." );
	public static final EC_JSB UNSUPPORTED_ELEMENT = new EC_JSB( "UNSUPPORTED_ELEMENT", "Unsupported element [{0}] on [{1}]." );
	public static final EC_JSB REDUNDANT_PROPERTY = new EC_JSB( "REDUNDANT_PROPERTY", "Redundant property [{0}={1}] for class: [{2}]." );
	public static final EC_JSB REDUNDANT_ELEMENT = new EC_JSB( "REDUNDANT_ELEMENT", "Redundant element [{0}] for class: [{1}]." );
	public static final EC_JSB ANCESTOR_ELEMENT_NOT_FOUND = new EC_JSB( "ANCESTOR_ELEMENT_NOT_FOUND", "Cannot find ancestor element [{0}] for element [{1}]." );
	public static final EC_JSB OPTION_AT_ERROR_POSITION = new EC_JSB( "OPTION_AT_ERROR_POSITION", "Option [{0}] of [{1}] cannot be set on [{2}] level, ignored." );
	/**
	 * Placeholders {2} and {3} carry no brackets; a Number argument is formatted with grouping for
	 * the default locale, so 1500 prints as 1,500 in an English locale.
	 */
	public static final EC_JSB LIST_SIZE_BIGGER_THEN = new EC_JSB( "LIST_SIZE_BIGGER_THEN", "[{0}] in [{1}] has {2} elements. it can at most have {3} element(s)." );
	/**
	 * Codes with no placeholders ignore any arguments passed.
	 */
	public static final EC_JSB DISK_STAGING_PEER_MISSING = new EC_JSB( "DISK_STAGING_PEER_MISSING", "Disk Staging backup Job must have a DiskStaging element and a disk staging tape at the same time." );
	public static final EC_JSB DISK_STAGING_WITH_TAPE_COPY = new EC_JSB( "DISK_STAGING_WITH_TAPE_COPY", "Disk Staging cannot be used with Tape Copy at the same time." );
	public static final EC_JSB MAKEUP_METHOD_EMPTY = new EC_JSB( "MAKEUP_METHOD_EMPTY", "The properties [afterJobFinishTime] and [preferMakeupTime] cannot be empty at the same time for [MakeupSchedule]." );
	public static final EC_JSB MUST_RESTOE_TO_ORIGINAL = new EC_JSB( "MUST_RESTOE_TO_ORIGINAL", "Agent [{0}] can only be restored to original location." );
	public static final EC_JSB SQL_PULL_RESTORE_FG_NOT_DATA = new EC_JSB( "SQL_PULL_RESTORE_FG_NOT_DATA", "Must provide a data file or file group to restore SQL pull Agent by File/FileGroup." );
	public static final EC_JSB CANNOT_RESTOE_TO_ORIGINAL = new EC_JSB( "CANNOT_RESTOE_TO_ORIGINAL", "Restore by media job cannot restore to original location." );
	public static final EC_JSB BETWEEN_TIME_ERROR = new EC_JSB( "BETWEEN_TIME_ERROR", "The start time [{0}] is after the end time [{1}] in between time filter." );
	public static final EC_JSB SIZE_FILTER_SCOPE_ERROR = new EC_JSB( "SIZE_FILTER_SCOPE_ERROR", "The lower bound [{0}] is bigger the upper bound [{1}] in between size filter." );
	public static final EC_JSB DATE_OUT_OF_RANGE = new EC_JSB( "DATE_OUT_OF_RANGE", "The time [{0}] for property [{1}] of [{2}] is out of range. Only support time from [{3}] to [{4}]." );
	public static final EC_JSB PROPERTY_VALUE_ILLEGAL_UNLESS_CONDITION = new EC_JSB( "PROPERTY_VALUE_ILLEGAL_UNLESS_CONDITION", "The value [{0}] for property [{1}] is illegal unless [{2}]." );

	/**
	 * Same string as the name given to super; format uses it as the bundle key.
	 */
	private String errorCode;
	private String template;
	/**
	 * Built lazily by getLogMessage and reused on later calls for this constant.
	 */
	private MessageFormat mfDefault;
	
	/**
	 * Package-private, so only code in this package can create new codes.
	 */
	EC_JSB( String errorCode, String logMsg )
	{
		super( errorCode );
		
		this.errorCode = errorCode;
		this.template = logMsg;
	}
	
	public String getErrorCode()
	{
		return errorCode;
	}

	/**
	 * Copies the untyped list from JSEnum into a typed array, keeping the order JSEnum.values
	 * returns.
	 */
	public static EC_JSB[] values()
	{
		ArrayList values = JSEnum.values( EC_JSB.class );
		EC_JSB[] vs = new EC_JSB[values.size()];
		for ( int i = 0; i < values.size(); i++ )
		{
			vs[i] = (EC_JSB) values.get( i );
		}
		return vs;
	}
	
	public static EC_JSB valueOf( String str )
	{
		return (EC_JSB) JSEnum.valueOf( EC_JSB.class, str );
	}

	/**
	 * Uses the built-in English template; no resource bundle is read.
	 */
	public String getLogMessage()
	{
		return getLogMessage( new Object[] {} );
	}

	public String getLogMessage( Object param1 )
	{
		return getLogMessage( new Object[] { param1 } );
	}

	public String getLogMessage( Object param1, Object param2 )
	{
		return getLogMessage( new Object[] { param1, param2 } );
	}

	public String getLogMessage( Object param1, Object param2, Object param3 )
	{
		return getLogMessage( new Object[] { param1, param2, param3 } );
	}

	public String getLogMessage( Object param1, Object param2, Object param3, Object param4 )
	{
		return getLogMessage( new Object[] { param1, param2, param3, param4 } );
	}

	public String getLogMessage( Object param1, Object param2, Object param3, Object param4, Object param5 )
	{
		return getLogMessage( new Object[] { param1, param2, param3, param4, param5 } );
	}

	/**
	 * MessageFormat leaves a placeholder with no matching argument as literal text, so
	 * ERROR_FORMAT with ("abc", "port") gives "[abc] is not a legal value for [port] at [{2}]."
	 * Extra arguments are ignored, and a null argument prints as null.
	 */
	public String getLogMessage( Object[] params )
	{
		// Created with the default locale at first use; a later change of the default locale does
		// not affect the cached format.
		if ( mfDefault == null )
			mfDefault = new MessageFormat( template );
		
		return mfDefault.format( params );
	}
	
	/**
	 * Looks the template up in the bundle for the given locale instead of using the built-in text.
	 */
	public String format( java.util.Locale locale )
	{
		return format( locale, new Object[] {}  );
	}
	
	public String format( java.util.Locale locale, Object param1 )
	{
		return format( locale, new Object[] { param1 }  );
	}
	
	public String format( java.util.Locale locale, Object param1, Object param2 )
	{
		return format( locale, new Object[] { param1, param2 }  );
	}

	public String format( java.util.Locale locale, Object param1, Object param2, Object param3 )
	{
		return format( locale, new Object[] { param1, param2, param3 }  );
	}

	public String format( java.util.Locale locale, Object param1, Object param2, Object param3, Object param4 )
	{
		return format( locale, new Object[] { param1, param2, param3, param4 }  );
	}

	public String format( java.util.Locale locale, Object param1, Object param2, Object param3, Object param4, Object param5)
	{
		return format( locale, new Object[] { param1, param2, param3, param4, param5 }  );
	}

	/**
	 * ResourceBundle falls back from the requested locale to the default locale and then to the
	 * base bundle; a missing bundle or missing key throws MissingResourceException.
	 */
	public String format( java.util.Locale locale, Object[] params )
	{
		ResourceBundle res = ResourceBundle.getBundle( "bundles.JSB", locale );
		
		// The local variable hides the field, so only the bundle text is used here, never the
		// built-in template.
		String template = res.getString( errorCode );	
		MessageFormat mf = new MessageFormat( template );			
		return mf.format( params );
	}
}
