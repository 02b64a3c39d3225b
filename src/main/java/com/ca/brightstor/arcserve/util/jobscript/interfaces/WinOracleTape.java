package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.WinOracleRestoreOption;

import java.util.Set;

/**
 * Corresponds XSD type <code>winOracleTapeType</code>
 * @see <complexType name="winOracleTapeType"> 
 */
public interface WinOracleTape extends DBTape {
    /**
     * Sets an option to be turned ON
     * @param option winOracleRestoreOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinOracleRestoreOption
     */
    void setOptionON(WinOracleRestoreOption option);

    /**
     * Sets an option to be turned OFF
     * @param option WinOracleRestoreOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinOracleRestoreOption
     */
    void setOptionOFF(WinOracleRestoreOption option);

    /**
     * Queries an option to be ON
     * @param option WinOracleRestoreOption to test
     * @return <code>true</code> iff given option will be turned on
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinOracleRestoreOption
     */
    boolean isOptionON(WinOracleRestoreOption option);

    /**
     * Clears all restore options - new defaults are 
     * {@link WinOracleRestoreOption#ORACLE_MICROSOFT_VSS_SUPPORT} and 
     * {@link WinOracleRestoreOption#FIND_FILE_SYSTEM_FILES}
     */
    void clearOracleRestoreOptions();

    /**
     * Returns the set of active Oracle restore options
     * @return set of WinOracleRestoreOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinOracleRestoreOption
     */
    Set getOracleRestoreOptions();

    /**
     * Sets the Oracle restore options
     * <p/>Note that all options not included in the set given will be removed
     * @param options Set of WinOracleRestoreOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinOracleRestoreOption
     */
    void setOptions(Set options);

    /**
     * Indicates whether new XTypeNode <strong>winRMAN</strong> will be used
     * instead of the regular ones (<strong>winOracle</strong>)
     * @param on indicates to use winRMAN node instead of winOracle 
     */
    void setWinRMAN(boolean on);

    /**
     * Queries whether to use winRMAN node
     * @return <code>true</code> iff winRMAN node will be used
     */
    boolean isWinRMAN();
}
