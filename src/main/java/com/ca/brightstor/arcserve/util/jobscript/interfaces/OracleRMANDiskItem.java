/*
 * Marks OracleRMANDisk children; adds no members to DBDiskItem.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface OracleRMANDiskItem
    extends com.ca.brightstor.arcserve.util.jobscript.interfaces.DBDiskItem
{
}
