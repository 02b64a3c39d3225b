package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.WithinTimeFilterUnit;

/**
 * Given some point in time (either by parent's filter or by
 * definition of this filter object), this type defines the
 * range of time.
 * 
 *
 * Corresponds XSD type <code>withinTimeFilterType</code>
 * @see <complexType name="withinTimeFilterType">
 */
public interface WithinTimeFilter extends TimeFilter {
    /**
     * Returns the multiple attribute
     * @return Integer the multiple attribute
     */
    Integer getMultiple();

    /**
     * Set the multiple attribute
     * @param multiple the multiple attribute
     */
    void setMultiple(Integer multiple);

    /**
     * Returns the time unit
     * @return WithinTimeFilterUnit the time unit
     */
    WithinTimeFilterUnit getTimeUnit();

    /**
     * Sets the time unit
     * @param unit the time unit
     */
    void setTimeUnit(WithinTimeFilterUnit unit);
}
