package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.TapeCopyMethod;

/**
 * Prefixes for media and media pool names, plus the tape-to-tape copy method.
 */
public interface TapeCopyConsolidation extends JSObject
{
    /**
     * @return Media prefix name.
     */
    String getMediaPrefix();

    /**
     * @param mediaPrefix Media prefix name.
     */
    void setMediaPrefix(String mediaPrefix);

    /**
     * @return Media pool prefix name.
     */
    String getMediaPoolPrefix();

    /**
     * @param poolPrefix Media pool prefix name.
     */
    void setMediaPoolPrefix(String poolPrefix);

    /**
     * @return Tape-to-tape copy method.
     */
    TapeCopyMethod getCopyMethod();

    /**
     * @param copyMethod Tape-to-tape copy method.
     */
    void setCopyMethod(TapeCopyMethod copyMethod);

    /**
     * Implicitly public static final. Callers compiled against it keep the old value until they
     * are recompiled.
     */
    String JSTag = "Consolidation";
}
