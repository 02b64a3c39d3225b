package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresRestoreOption;

import java.util.Set;

/**
 * Corresponds XSD type <code>winIngresTapeType</code>
 * @see <complexType name="winIngresTapeType"> 
 */
public interface WinIngresTape extends DBTape {
    /**
     * Sets an option to be turned ON
     * @param option winIngresRestoreOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresRestoreOption
     */
    void setOptionON(WinIngresRestoreOption option);

    /**
     * Sets an option to be turned OFF
     * @param option WinIngresRestoreOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresRestoreOption
     */
    void setOptionOFF(WinIngresRestoreOption option);

    /**
     * Queries an option to be ON
     * @param option WinIngresRestoreOption to test
     * @return <code>true</code> iff given option will be turned on
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresRestoreOption
     */
    boolean isOptionON(WinIngresRestoreOption option);

    /**
     * Clears all restore options - new default is <em>to be determined</em>
     */
    void clearIngresRestoreOptions();

    /**
     * Returns the set of active Ingres restore options
     * @return set of WinIngresRestoreOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresRestoreOption
     */
    Set getIngresRestoreOptions();

    /**
     * Sets the Ingres restore options
     * @param options Set of WinIngresRestoreOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresRestoreOption
     */
    void setOptions(Set options);
}
