/*
 * Defines six log severity constants, each pairing a weight with a lowercase label; a higher
 * weight means more severe, and the private constructor keeps the set closed.
 */
package com.ca.brightstor.arcserve.util.jobscript.logging;

public class Level
{
    public static final Level FATAL = new Level(600, "fatal");
    public static final Level ERROR = new Level(500, "error");
    public static final Level WARN  = new Level(400, "warn");
    public static final Level INFO  = new Level(300, "info");
    public static final Level DEBUG = new Level(200, "debug");
    /**
     * ALL has the lowest weight of the six and carries the label trace.
     */
    public static final Level ALL   = new Level(100, "trace");

    private int weight;
    private String message;

    private Level(int weight, String message)
    {
        this.weight = weight;
        this.message = message;
    }

    public int getWeight()
    {
        return weight;
    }

    public String getMessage()
    {
        return message;
    }

}
