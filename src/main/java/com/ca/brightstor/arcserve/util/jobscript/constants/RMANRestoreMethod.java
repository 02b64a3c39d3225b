/*
 * Enumerates the RMAN restore methods (last backup, by backup time, by backup tag) as
 * SingleValueConstant instances numbered 1 to 3, each named by its own digits.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class RMANRestoreMethod extends SingleValueConstant {

    public static final RMANRestoreMethod LAST_BACKUP = new RMANRestoreMethod(1,"1");
    public static final RMANRestoreMethod BACKUP_TIME = new RMANRestoreMethod(2,"2");
    public static final RMANRestoreMethod BACKUP_TAG = new RMANRestoreMethod(3,"3");


    RMANRestoreMethod(int numValue, String name) {
        super(numValue, name);
    }


    /**
     * Casts each element of the inherited values(Class) list into an RMANRestoreMethod array sized
     * to that list.
     */
    public static RMANRestoreMethod[] values() {
        ArrayList values = values(RMANRestoreMethod.class);
        RMANRestoreMethod[] vals = new RMANRestoreMethod[values.size()];
        for (int i = 0; i < values.size(); i++) {
            vals[i] = (RMANRestoreMethod) values.get(i);
        }
        return vals;
    }


    public static RMANRestoreMethod valueOf(String name) {
        return (RMANRestoreMethod) valueOf(RMANRestoreMethod.class, name);
    }


}
