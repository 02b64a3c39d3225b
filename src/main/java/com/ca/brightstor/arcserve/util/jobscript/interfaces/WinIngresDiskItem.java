package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresBackupOption;

import java.util.List;
import java.util.Set;

/**
 * Corresponds XSD type <code>winIngresDiskItemType</code>
 * @see <complexType name="winIngresDiskItemType"> 
 */
public interface WinIngresDiskItem extends DiskItem {
    /**
     * Adds a selected file to the Ingres disk item
     * 
     * @param file file to include
     */
    void addFile(String file);

    /**
     * Returns the number of files included
     * @return int - either 0 for all files or 1..n for n files 
     */
    int sizeFiles();
    
    /**
     * Checks for files (existence)
     * @return <code>true</code> iff any number of disk items is set
     */
    boolean hasFiles();

    /**
     * Returns the i-th file in list
     * 
     * @param i index of file (0..n-1)
     * @return String the (i+1)-th file
     */
    String getFile(int i);

    /**
     * Returns a list of all files to be backed up
     * 
     * @return List of files, <strong>read-only</strong> 
     */
    List listFiles();

    /**
     * Removes the given file to be backed up
     * @param file file name to remove
     */
    void removeFile(String file);

    /**
     * Removes all files from the selection list <em>that have been added earlier</em>
     */
    void removeAllFiles();

    /**
     * Sets an option to be turned ON
     * @param option WinIngresBackupOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresBackupOption
     */
    void setOptionON(WinIngresBackupOption option);

    /**
     * Sets an option to be turned OFF
     * @param option WinIngresBackupOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresBackupOption
     */
    void setOptionOFF(WinIngresBackupOption option);

    /**
     * Queries an option to be ON
     * @param option WinIngresBackupOption to test
     * @return <code>true</code> iff given option will be turned on
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresBackupOption
     */
    boolean isOptionON(WinIngresBackupOption option);

    /**
     * Clears all backup options - new default is <em>to be determined</em>
     */
    void clearOptions();

    /**
     * Returns the set of backup options. This set can be used for
     * subsequent calls to {@link #isOptionON}
     * @return set of active WinIngresBackupOptions
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresBackupOption
     */
    Set getOptions();

    /**
     * Sets the Ingres backup options
     * @param options the Ingres backup options
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresBackupOption
     */
    void setOptions(Set options);
}
