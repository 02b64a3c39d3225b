/*
 * A DataTransferJob subtype that declares no members of its own.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface RecoverDBJob
    extends DataTransferJob
{
}
