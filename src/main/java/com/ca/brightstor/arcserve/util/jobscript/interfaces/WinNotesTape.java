package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.WinNotesRestoreOption;

import java.util.Set;

/**
 * Corresponds XSD type <code>winNotesTapeType</code>
 * @see <complexType name="winNotesTapeType">
 */
public interface WinNotesTape extends DBTape {

    /**
     * Sets an option to be turned ON
     * @param option WinNotesRestoreOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinNotesRestoreOption
     */
    void setOptionON(WinNotesRestoreOption option);

    /**
     * Sets an option to be turned OFF
     * @param option WinNotesRestoreOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinNotesRestoreOption
     */
    void setOptionOFF(WinNotesRestoreOption option);

    /**
     * Queries an option to be ON
     * @param option WinNotesRestoreOption to test
     * @return <code>true</code> iff given option will be turned on
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinNotesRestoreOption
     */
    boolean isOptionON(WinNotesRestoreOption option);

    /**
     * Clears all restore options - the new default is <i>to be determined</i>
     */
    void clearNotesRestoreOptions();

    /**
     * Returns the set of active Notes restore options
     * @return Set of WinNotesRestoreOptions
     */
    Set getNotesRestoreOptions();

    /**
     * Sets the Notes restore options
     * <p/>Note that all options not included in the set given will be removed
     * @param options Set of WinNotesRestoreOptions
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinNotesRestoreOption
     */
    void setOptions(Set options);
}
