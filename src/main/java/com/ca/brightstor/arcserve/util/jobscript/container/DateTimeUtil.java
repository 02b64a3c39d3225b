/*
 * Converts between Date values and the text forms used in job scripts: "MM/dd/yyyy HH:mm:ss" for
 * date-times, "HH:mm:ss" for times of day, and a seconds count. Parsing first classifies the
 * string with TokenType and then either decodes it as seconds or parses it with the matching
 * format. The formatters are static, are created on first use and are shared by every call.
 */
package com.ca.brightstor.arcserve.util.jobscript.container;

import com.ca.brightstor.arcserve.util.jobscript.constants.TokenType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtil {
    public static final Date LOWER_DATE = new Date(0);
    /**
     * 2147483647000 ms is 2147483647 seconds, the largest int value, so the range matches the
     * seconds values that parsing accepts.
     */
    public static final Date UPPER_DATE = new Date(2147483647000l);
    private static SimpleDateFormat scriptDateFormat;
    private static SimpleDateFormat scriptTimeFormat;
    private static final long MILISECONDS_OF_ONE_DAY = 24 * 60 * 60 * 1000; 
    private static SimpleDateFormat jobNameDateFormat;     
    
    public static String formatDateTime(Date date) {
        if (scriptDateFormat == null) {
            scriptDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        }
        return scriptDateFormat.format(date);
    }
    
    public static Date parseDateTime(String s) throws ParseException {
        if (scriptDateFormat == null) {
            scriptDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        }   
        Date result = null;
        TokenType type = TokenType.checkTokenType(s);
        
        // Token types 2 to 4 are read with Long.decode, which also takes hex and octal forms, and
        // the result is multiplied by 1000 to turn seconds into milliseconds. Type 5 is parsed
        // with the date-time format. Type 1 and any other type give null.
        switch(type.getNumValue()) {
            case 1:
                result = null;
                break;
            case 2:
            case 3:
            case 4:
                long value = Long.decode(s.trim()).longValue();
                result = new Date(value * 1000);
                
                break;            
            case 5:
                result = scriptDateFormat.parse(s);
                break;
        }   
        
        return result;
    }
    
    public static String formatTime(Date time) {
        if (scriptTimeFormat == null) {
            scriptTimeFormat = new SimpleDateFormat("HH:mm:ss");
        }
        // Only the milliseconds into the current day are kept; a negative remainder gets one day
        // added, so -1000 becomes 86399000.
        long tv = time.getTime() % MILISECONDS_OF_ONE_DAY;        
        if (tv < 0) tv += MILISECONDS_OF_ONE_DAY;
        
        // This changes the caller's Date in place, so the caller loses the date part of its value.
        time.setTime(tv); 
        
        return scriptTimeFormat.format(time);
        
    }
    
    public static String formatTimeToInteger(Date time) {       
        long tv;
        if (time != null) {
            // 90061000 ms leaves 3661000 after the modulo, so "3661" is returned; a null time
            // gives an empty string.
            tv = time.getTime() % MILISECONDS_OF_ONE_DAY;
            if (tv < 0) tv += MILISECONDS_OF_ONE_DAY;
            return String.valueOf((long)(tv/1000));
        }
        
        return "";
    }
    
    /**
     * @param s
     * @return Date only contain time
     */
    public static Date parseTime(String s) throws ParseException {
        if (scriptTimeFormat == null) {
            scriptTimeFormat = new SimpleDateFormat("HH:mm:ss");
        }   
        Date result = null;
        TokenType type = TokenType.checkTokenType(s);
        
        switch(type.getNumValue()) {
            case 1:
                result = null;
                break;
            case 2:
            case 3:
            case 4:
                long value = Long.decode(s.trim()).longValue();
                result = new Date(value * 1000);
                
                break;            
            case 5:
                result = scriptTimeFormat.parse(s);
                break;
        }          
        
        if (result != null) {
            // Whatever path produced the value, only the part within one day is kept, so "90061"
            // seconds becomes 3661000 ms.
            result.setTime(result.getTime() % MILISECONDS_OF_ONE_DAY);
        }

        return result;
    }
    
    /**
     * Both bounds are inclusive, so exactly LOWER_DATE or UPPER_DATE counts as in range; a null
     * date throws NullPointerException.
     */
    public static boolean isOutOfRange(Date d) {
        if (d.before(LOWER_DATE)) return true;
        if (d.after(UPPER_DATE)) return true;
        
        return false;
    }
    
    public static String generateJobNameDate() {
        if (jobNameDateFormat == null) {
            jobNameDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        }
        
        // Gives today's date as "yyyy/MM/dd" in the default time zone.
        return jobNameDateFormat.format(new Date());
    }
}
