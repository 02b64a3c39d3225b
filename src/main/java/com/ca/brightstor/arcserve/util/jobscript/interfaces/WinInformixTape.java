package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixRestoreOption;

import java.util.Set;

/**
 * Corresponds XSD type <code>winInformixTapeType</code>
 * @see <complexType name="abstractWinInformixTapeType"> 
 */
public interface WinInformixTape extends DBTape {
    /**
     * Sets an option to be turned ON
     * @param option WinInformixRestoreOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixRestoreOption
     */
    void setOptionON(WinInformixRestoreOption option);

    /**
     * Sets an option to be turned OFF
     * @param option WinInformixRestoreOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixRestoreOption
     */
    void setOptionOFF(WinInformixRestoreOption option);

    /**
     * Queries an option to be ON
     * @param option WinInformixRestoreOption to test
     * @return <code>true</code> iff given option will be turned on
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixRestoreOption
     */
    boolean isOptionON(WinInformixRestoreOption option);

    /**
     * Clears all restore options - new default is 
     * {@link WinInformixRestoreOption#ARCHIVE_QUICKIE}
     */
    void clearInformixRestoreOptions();

    /**
     * Returns the set of active Informix restore options
     * @return set of WinInformixRestoreOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixRestoreOption
     */
    Set getInformixRestoreOptions();

    /**
     * Sets the Informix restore options
     * <p/>Note that all options not included in the set given will be removed.
     * @param options Set of WinInformixRestoreOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixRestoreOption
     */
    void setOptions(Set options);
}
