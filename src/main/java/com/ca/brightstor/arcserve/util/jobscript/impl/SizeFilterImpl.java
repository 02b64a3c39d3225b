/*
 * Holds a file size filter with two 64-bit bounds, size and size2. Callers use them as Longs, but
 * the script holds them as 32-bit high and low Integer halves. After parsing, postParsing rebuilds
 * size and size2 from the halves, and before packaging, prePackaging splits them back; each hook
 * runs its own step before the superclass step. checkValidity rejects a BETWEEN filter whose
 * bounds are missing or reversed, reporting to both the logger and the container.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.SizeFilterMultipleType;
import com.ca.brightstor.arcserve.util.jobscript.constants.SizeFilterType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SizeFilter;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

public final class SizeFilterImpl
        extends FilterImpl
        implements SizeFilter
{
    public static final String JSID = "SizeFilter";

    static void declareAnnotations()
    {
        Class c = SizeFilterImpl.class;
        if(isClassDeclared(c)) return;

        // Only the halves and the type fields are declared, not size or size2. If a name here
        // stops matching a field, getDeclaredField throws, the stack trace is printed, and every
        // later field in the block is left undeclared.
        try {
            toScript(c.getDeclaredField("sizeType"));
            toScript(c.getDeclaredField("lowSize"));
            toScript(c.getDeclaredField("highSize"));
            toScript(c.getDeclaredField("lowSize2"));
            toScript(c.getDeclaredField("highSize2"));
            toScript(c.getDeclaredField("multipleType"));
            toScript(c.getDeclaredField("multipleType2"));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    SizeFilterImpl(JSObjectContainer container)
    {
        super(container);
    }

    private SizeFilterType sizeType = null;
    private Integer lowSize  = null,
                    highSize = null,
                    lowSize2 = null,
                    highSize2 = null;
    private SizeFilterMultipleType multipleType = null,
                                   multipleType2 = null;
    /**
     * These are the full 64-bit bounds that callers use; they stay null until set directly or
     * rebuilt from non-null halves by mergeSizes.
     */
    private Long size = null, size2 = null;

    public Long getSize() { return size; }
    public void setSize(Long size) { this.size = size; }

    public Long getSize2() { return size2; }
    public void setSize2(Long size2) { this.size2 = size2; }

    public SizeFilterType getSizeFilterType() { return sizeType; }
    public void setSizeFilterType(SizeFilterType sizeType) { this.sizeType = sizeType; }

    public SizeFilterMultipleType getMultipleType() { return multipleType; }
    public void setMultipleType(SizeFilterMultipleType multipleType)
    {
        this.multipleType = multipleType;
    }

    public SizeFilterMultipleType getMultipleType2() { return multipleType2; }
    public void setMultipleType2(SizeFilterMultipleType multipleType2)
    {
        this.multipleType2 = multipleType2;
    }

    /**
     * @see JSObjectImpl#checkValidity
     */
    protected void checkValidity()
    {
        checkBetweenSize();
        super.checkValidity();
    }

    /**
     * @see JSObjectImpl#postParsing
     */
    public void postParsing()
    {
        mergeSizes();
        super.postParsing();
    }

    /**
     * @see JSObjectImpl#prePackaging
     */
    public void prePackaging()
    {
        splitSizes();
        super.prePackaging();
    }

    /**
     * Check whether the filter type is between, whether the two sizes are all set, and whether
     *  the size is smaller than size2
     */
    private void checkBetweenSize()
    {
        /*
         * Check the two sizes
         */
        if(sizeType == SizeFilterType.BETWEEN) {
            // Checks stop at the first problem, so at most one error is fired, and a null size
            // hides a null size2. Equal bounds pass, because only size greater than size2 is an
            // error.
            if(this.size == null) {
                logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("size", "BetweenSizeFilter"));
                this.getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "size", "BetweenSizeFilter");
                return;
            } else if(size2 == null) {
                logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("size2", "BetweenSizeFilter"));
                this.getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "size2", "BetweenSizeFilter");
                return;
            } else if(size > size2) {
                logger.error(EC_JSB.SIZE_FILTER_SCOPE_ERROR.getLogMessage(size, size2));
                this.getContainer().fireJSError(this, EC_JSB.SIZE_FILTER_SCOPE_ERROR, size, size2);
                return;
            }
        }
    }

    /**
     * Set the four member variables based on size and size2
     */
    private void splitSizes()
    {
        if(size != null) {
            // For 5,000,000,000 (0x12A05F200), the arithmetic shift gives highSize 1, and the int
            // cast keeps the low 32 bits, 705,032,704. A null bound leaves its halves untouched.
            highSize  = new Integer((int)(size >> 32));
            lowSize   = new Integer((int)(size & 0xffffffff));
        }
        if(size2 != null) {
            highSize2 = new Integer((int)(size2 >> 32));
            lowSize2  = new Integer((int)(size2 & 0xffffffff));
        }
    }

    /**
     * Set size and size2 based on the four member variables
     */
    private void mergeSizes()
    {
        if(lowSize != null || highSize != null) {
            // A missing half counts as zero, so a script that gives only lowSize yields a bound
            // below 2^32. If both halves are null, the bound keeps whatever value it already had.
            int low = (lowSize == null) ? 0 : lowSize.intValue();
            // For 3,000,000,000, lowSize holds the signed int -1,294,967,296 and highSize is 0.
            // Masking with 0xffffffffL restores 3,000,000,000, where adding the int directly would
            // give a negative size.
            long high = (highSize == null) ? 0 : highSize.intValue();
            // the low part is an unsigned 32-bit value
            this.size = new Long((high << 32) + (low & 0xffffffffL));
        }

        if(lowSize2 != null || highSize2 != null) {
            int low = (lowSize2 == null) ? 0 : lowSize2.intValue();
            long high = (highSize2 == null) ? 0 : highSize2.intValue();
            this.size2 = new Long((high << 32) + (low & 0xffffffffL));
        }
    }
} // end class SizeFilterImpl
