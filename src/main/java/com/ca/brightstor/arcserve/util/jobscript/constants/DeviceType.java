/*
 * Enumerates device types as constants with integer codes and tokens, alongside plain int copies
 * of the same codes.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class DeviceType
    extends SingleValueConstant
{

    DeviceType(int numValue, String token)
    {
        super(numValue, token);
    }

    public static DeviceType[] values()
    {
        ArrayList list = JSEnum.values(DeviceType.class);
        DeviceType types[] = new DeviceType[list.size()];
        for(int i = 0; i < list.size(); i++)
            types[i] = (DeviceType)list.get(i);

        return types;
    }

    public static DeviceType valueOf(String str)
    {
        return (DeviceType)JSEnum.valueOf(DeviceType.class, str);
    }

    /**
     * These plain ints are compile-time constants, so they can serve as switch case labels where
     * the DeviceType objects cannot. Each must stay equal to the code of the same-named instance
     * below.
     */
    public static final int _DISK = 0;
    public static final int _TAPE = 1;
    public static final int _WSDISK = 2;
    public static final int _WSTAPE = 3;
    public static final int _DSA = 4;
    public static final DeviceType DISK = new DeviceType(0, "DISK");
    public static final DeviceType TAPE = new DeviceType(1, "TAPE");
    public static final DeviceType WSDISK = new DeviceType(2, "WSDISK");
    public static final DeviceType WSTAPE = new DeviceType(3, "WSTAPE");
    public static final DeviceType DSA = new DeviceType(4, "DSA");

}
