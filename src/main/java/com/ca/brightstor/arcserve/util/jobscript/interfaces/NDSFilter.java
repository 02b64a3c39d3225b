/*
 * Declares a StringFilter subtype that adds no members of its own.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface NDSFilter extends StringFilter 
{
}
