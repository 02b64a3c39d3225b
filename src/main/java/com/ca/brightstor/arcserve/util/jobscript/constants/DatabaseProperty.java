/*
 * Defines database property flags as single-bit constants with tokens, so that properties combine
 * into one numeric mask. Listing and lookup are delegated to JSEnum.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class DatabaseProperty
    extends MultiValueConstant
{

    DatabaseProperty(long numValue, String token)
    {
        super(numValue, token);
    }

    public static DatabaseProperty[] values()
    {
        ArrayList list = JSEnum.values(DatabaseProperty.class);
        DatabaseProperty properties[] = new DatabaseProperty[list.size()];
        for(int i = 0; i < list.size(); i++)
            properties[i] = (DatabaseProperty)list.get(i);

        return properties;
    }

    public static DatabaseProperty valueOf(String str)
    {
        return (DatabaseProperty)JSEnum.valueOf(DatabaseProperty.class, str);
    }

    /**
     * Only bits 0 and 4 are used, leaving bits 1 to 3 unassigned. Setting both gives 1 + 16 = 17.
     */
    public static final DatabaseProperty BROWSEABLE_CONTAINER = new DatabaseProperty(1L, "BROWSEABLE_CONTAINER");
    public static final DatabaseProperty NEED_SECURITY = new DatabaseProperty(16L, "NEED_SECURITY");

}
