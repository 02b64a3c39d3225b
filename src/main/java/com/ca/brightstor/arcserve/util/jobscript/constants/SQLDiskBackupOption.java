/*
 * Defines the SQL disk backup protocol choices as MultiValueConstant instances, groups them in
 * ENUMSET_PROTOCOL, and registers that set in bitMasks under "Protocols", with typed values() and
 * valueOf() wrappers over the inherited lookups.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;
import java.util.HashMap;

public class SQLDiskBackupOption extends MultiValueConstant {

    /**
     * PROTOCOL_NP sits at 0x10000000, apart from the others; VSS is 0x30000, which contains
     * HDSNAP's 0x20000 bit, so HDSNAP, VSS and CLONESNAP can be read as values 2, 3 and 4 of a
     * field starting at bit 16, and the whole group spans the mask 0x10070000.
     */
    public static SQLDiskBackupOption PROTOCOL_NP = new SQLDiskBackupOption(0x10000000L, "MSSQL_B_PROTOCOL_NP");
    public static SQLDiskBackupOption PROTOCOL_HDSNAP = new SQLDiskBackupOption(0x00020000L,"MSSQL_B_PROTOCOL_HDSNAP");
    public static SQLDiskBackupOption PROTOCOL_VSS = new SQLDiskBackupOption(0x00030000L, "MSSQL_B_PROTOCOL_VSS");
    public static SQLDiskBackupOption PROTOCOL_CLONESNAP = new SQLDiskBackupOption(0x00040000L, "MSSQL_B_PROTOCOL_CLONESNAP");

    public static JSEnumSet ENUMSET_PROTOCOL =
            JSEnumSet.of(SQLDiskBackupOption.PROTOCOL_NP,
                    SQLDiskBackupOption.PROTOCOL_HDSNAP,
                    SQLDiskBackupOption.PROTOCOL_VSS,
                    SQLDiskBackupOption.PROTOCOL_CLONESNAP
            );
    // protocol group; the VDI token stands for no protocol bit set
    static final HashMap bitMasks = new HashMap();

    static {
        bitMasks.put("Protocols", new BitMask(ENUMSET_PROTOCOL, "MSSQL_B_PROTOCOL_VDI"));
    }

    SQLDiskBackupOption(long numValue, String name) {
        super(numValue, name);
    }


    public static SQLDiskBackupOption[] values() {
        ArrayList values = values(SQLDiskBackupOption.class);
        SQLDiskBackupOption[] vals = new SQLDiskBackupOption[values.size()];
        for (int i = 0; i < values.size(); i++) {
            vals[i] = (SQLDiskBackupOption) values.get(i);
        }
        return vals;
    }


    public static SQLDiskBackupOption valueOf(String name) {
        return (SQLDiskBackupOption) valueOf(SQLDiskBackupOption.class, name);
    }


}
