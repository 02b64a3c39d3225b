/*
 * A TapeCopyPolicy with no added members, tagged IncDiffBackup through JSTag.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface TapeCopyIncDiffBackup extends TapeCopyPolicy
{
    String JSTag = "IncDiffBackup";
    
}
