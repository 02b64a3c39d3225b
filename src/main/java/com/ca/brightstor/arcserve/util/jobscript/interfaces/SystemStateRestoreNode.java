/*
 * Follows the pattern of the other restore nodes, but over SystemStateRestoreOption; the raw Set
 * in setDatabaseOptions leaves element types unchecked by the compiler.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.SystemStateRestoreOption;

import java.util.Set;

public interface SystemStateRestoreNode extends DBRestoreNode
{
    void setDatabaseOptionON(SystemStateRestoreOption option);

    void setDatabaseOptionOFF(SystemStateRestoreOption option);

    boolean isDatabaseOptionON(SystemStateRestoreOption option);

    void clearDatabaseOptions();

    Set getDatabaseOptions();

    void setDatabaseOptions(Set options);
}
