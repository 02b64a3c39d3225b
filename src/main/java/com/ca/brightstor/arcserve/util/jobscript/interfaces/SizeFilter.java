package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.SizeFilterMultipleType;
import com.ca.brightstor.arcserve.util.jobscript.constants.SizeFilterType;

/**
 * Holds two sizes, each with its own SizeFilterMultipleType: size pairs with multipleType, and
 * size2 with multipleType2. All are object references, so any may be null.
 */
public interface SizeFilter extends Filter
{
    /**
     * @return Filter size.
     */
    Long getSize();

    /**
     * @param size Filter size.
     */
    void setSize(Long size);

    /**
     * @return Filter size
     */
    Long getSize2();

    /**
     * @param size2 Filter size
     */
    void setSize2(Long size2);

    /**
     * @return Multiple type
     */
    SizeFilterMultipleType getMultipleType();

    /**
     * @param type Multiple type
     */
   void setMultipleType(SizeFilterMultipleType type);

    /**
     * @return Multiple type.
     */
    SizeFilterMultipleType getMultipleType2();

    /**
     * @param type2 Multiple type.
     */
    void setMultipleType2(SizeFilterMultipleType type2);

    /**
     * @return Size filter type
     */
    SizeFilterType getSizeFilterType();

    /**
     * @param type Size filter type
     */
    void setSizeFilterType(SizeFilterType type);
}
