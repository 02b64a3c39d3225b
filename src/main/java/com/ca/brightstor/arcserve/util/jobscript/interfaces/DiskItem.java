package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.DatabaseProperty;

import java.util.Set;

/**
 * <p/>
 * One of the Node items in the Joblet. It could have defined its own
 * resources and its resources could be selected or excluded by Filter.
 */
public interface DiskItem
        extends JSObject {
    String JSTag = "DiskItem";

    String getPath();

    void setPath(String diskitem_name);

    Integer getUnicodeSupport();

    void setUnicodeSupport(Integer unicodesupport);

    /**
     * Object properties reuse the DatabaseProperty enum that Disk uses for its database
     * properties. They are kept as a raw Set.
     */
    void setObjectPropertyON(DatabaseProperty option);

    void setObjectPropertyOFF(DatabaseProperty option);

    boolean isObjectPropertyON(DatabaseProperty option);

    void clearObjectProperties();

    Set getObjectProperties();

    void setObjectProperties(Set options);
}
