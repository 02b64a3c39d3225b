/*
 * Holds a tape copy consolidation setting: a TapeCopyMethod and two name prefixes, all declared to
 * the script layer once per class. Its only behaviour is in prePackaging, which upper-cases both
 * prefixes before the superclass packaging step runs.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.TapeCopyMethod;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeCopyConsolidation;

public final class TapeCopyConsolidationImpl
        extends JSObjectImpl
        implements TapeCopyConsolidation
{
    public static final String JSID = "Consolidation";

    static void declareAnnotations()
    {
        Class c = TapeCopyConsolidationImpl.class;
        if(isClassDeclared(c)) return;
        try {
            toScript(c.getDeclaredField("copyMethod"));
            toScript(c.getDeclaredField("mediaPrefix"));
            toScript(c.getDeclaredField("mediaPoolPrefix"));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    TapeCopyConsolidationImpl(JSObjectContainer container) { super(container); }

    /**
     * No defaults: each of the three fields is null until set or read from the script.
     */
    private TapeCopyMethod copyMethod;
    private String mediaPrefix, mediaPoolPrefix;

    public TapeCopyMethod getCopyMethod() { return copyMethod; }
    public String getMediaPrefix() { return mediaPrefix; }
    public void setCopyMethod(TapeCopyMethod copyMethod) { this.copyMethod = copyMethod; }
    public void setMediaPrefix(String mediaPrefix) { this.mediaPrefix = mediaPrefix; }

    public String getMediaPoolPrefix() { return mediaPoolPrefix; }
    public void setMediaPoolPrefix(String mediaPoolPrefix)
    {
        this.mediaPoolPrefix = mediaPoolPrefix;
    }

    /**
     * @see JSObjectImpl#prePackaging
     */
    protected void prePackaging()
    {
        // The fields themselves are overwritten, so the getters return upper-case values after
        // packaging; for example, "weekly" becomes "WEEKLY". A null prefix stays null, and
        // toUpperCase() uses the default locale.
        if(mediaPrefix != null) mediaPrefix = mediaPrefix.toUpperCase();
        if(mediaPoolPrefix != null) mediaPoolPrefix = mediaPoolPrefix.toUpperCase();
        super.prePackaging();
    }
} // end class TapeCopyConsolidationImpl
