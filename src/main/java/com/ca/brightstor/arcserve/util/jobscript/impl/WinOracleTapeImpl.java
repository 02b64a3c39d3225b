/*
 * Models a restore tape entry whose script path joins a node name and a path. After parsing, the
 * node part goes to the parent RestoreTapeNode and the rest goes to tmpPath. Before packaging, the
 * two are merged back into the inherited path. WinOracleRestoreOption values live in
 * tempOracleOptions, while credentials and session end time are kept on a
 * WinOracleTapeXtensionImpl child made in the constructor. The isRMAN flag chooses both the merge
 * form and the prefix added to each tape item.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.WinOracleRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTapeNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinOracleTape;

import java.util.HashSet;
import java.util.Set;

public final class WinOracleTapeImpl extends WinDBTapeImpl implements WinOracleTape {
    /**
     * Whether RMAN is used for restore.
     */
    boolean                 isRMAN                  = false;

    public static final String JSID = "WinOracleTape"; //$NON-NLS-1$

    public void setWinRMAN(boolean rman) {
        isRMAN = rman;
    }

    public boolean isWinRMAN() {
        return isRMAN;
    }

    // //////////////////////// Script Fields //////////////////////////////

    private HashSet         options                 = new HashSet();

    // ////////////////////////////// API options //////////////////////////

    private JSEnumSet       tempOracleOptions       = JSEnumSet.noneOf(WinOracleRestoreOption.class);

    /**
     * Child created by the constructor with this tape as its parent; the database user and
     * password are stored only here.
     */
    private WinOracleTapeXtensionImpl tapeXtension            = null;

    /**
     * Path without its node part, filled in postParsing and merged back in packagePath; getPath
     * and setPath work on this value rather than on the script path.
     */
    private String          tmpPath;

    /**
     * Declares the fields written to and parsed from the script.
     */
    static void declareAnnotations() {
        Class klass = WinOracleTapeImpl.class;
        if (isClassDeclared(klass)) {
            return;
        }
        try {
            // Fields are looked up by name, so a rename makes getDeclaredField throw; the catch
            // only prints the exception, and the registrations after it are skipped.
            toScriptMM(klass.getDeclaredField("options"), new Class[] {
            		WinOracleRestoreOption.class, TapeOption.class }, new String[] {
                    "tempOracleOptions", "tempTapeOptions" });

            toScriptE(klass.getDeclaredField("tapeXtension"));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    WinOracleTapeImpl(JSObjectContainer container) {
        super(container);
        tapeXtension = (WinOracleTapeXtensionImpl) getContainer().createJSObject(this,
                WinOracleTapeXtensionImpl.class);
    }

    public void setOptionON(WinOracleRestoreOption option) {
        tempOracleOptions.add(option);
    }

    public void setOptionOFF(WinOracleRestoreOption option) {
        tempOracleOptions.remove(option);
    }

    public boolean isOptionON(WinOracleRestoreOption option) {
        return tempOracleOptions.contains(option);
    }

    public void clearOracleRestoreOptions() {
        tempOracleOptions.clear();
    }

    public Set getOracleRestoreOptions() {
        return (Set) tempOracleOptions.clone();
    }

    public void setOptions(Set options) {
        tempOracleOptions.clear();
        tempOracleOptions.addAll(options);
    }

    public String getPath() {
        return tmpPath;
    }

    public void setPath(String path) {
        this.tmpPath = path;
    }

    public void setSessionEndTime(Integer sessionEndTime) {
        // The value is stored on both the extension and the inherited field.
        tapeXtension.setSessionEndTime(sessionEndTime);

        super.setSessionEndTime(sessionEndTime);
    }

    public String getDatabasePassword() {
        return tapeXtension.getDatabasePassword();
    }

    public void setDatabasePassword(String databasePassword) {
        tapeXtension.setDatabasePassword(databasePassword);
    }

    public String getDatabaseUser() {
        return tapeXtension.getDatabaseUser();
    }

    public void setDatabaseUser(String databaseUser) {
        tapeXtension.setDatabaseUser(databaseUser);
    }

    protected void postInitDefaultValue() {
        super.postInitDefaultValue();
    }

    protected void postParsing() {
        parsePath();

        super.postParsing();
    }

    protected void prePackaging() {
        packagePath();

        if (isWinRMAN()) {
            RestoreTapeNode tapeNode = (RestoreTapeNode) getParentJSObject();
            String prefix = ""; // $NON-NLS-1$
            // Needs a RestoreTapeNode parent. The check avoids doubling the leading backslashes:
            // node name HOST1 gives prefix \\HOST1, and \\HOST1 is kept as it is.
            if (tapeNode.getNodeName() != null && tapeNode.getNodeName().startsWith("\\\\")) //$NON-NLS-1$
                prefix = tapeNode.getNodeName();
            else
                prefix = "\\\\" + tapeNode.getNodeName(); //$NON-NLS-1$

            super.addPrefixToFileorDirOfEachTapeItem(prefix);
        }
        else {
            // packagePath ran first, so super.getPath() here already holds the merged
            // node-and-path value.
            super.addPrefixToFileorDirOfEachTapeItem(super.getPath());
        }
        super.prePackaging();
    }

    private void parsePath() {
        // Index 0 is the node name and is set on the parent only when a parent exists; index 1
        // always replaces tmpPath.
        String[] tmp = devideNodeAndPath(super.getPath());

        RestoreTapeNode tapeNode = (RestoreTapeNode) getParentJSObject();
        if (tapeNode != null) {
            tapeNode.setNodeName(tmp[0]);
        }

        tmpPath = tmp[1];
    }

    private void packagePath() {
        RestoreTapeNode tapeNode = (RestoreTapeNode) getParentJSObject();
        if (isWinRMAN()) {
            // The RMAN form merges node and path with no middle part; the other form inserts the
            // dbaora7@ literal between them.
            super.setPath(mergeNodeAndPath(tapeNode.getNodeName(), null, tmpPath));
        }
        else {
            super.setPath(mergeNodeAndPath(tapeNode.getNodeName(), "dbaora7@", tmpPath)); //$NON-NLS-1$
        }
    }
}
