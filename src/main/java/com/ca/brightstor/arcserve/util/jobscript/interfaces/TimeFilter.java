/*
 * Narrows Filter to selection by time: the kind of time range can only be read through this
 * interface, while the TR attribute can be read and replaced.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.TimeFilterRange;
import com.ca.brightstor.arcserve.util.jobscript.constants.TimeFilterTRAttribute;

/**
 * TimeFilter interface.
 */
public interface TimeFilter extends Filter {

    public TimeFilterRange getTimeRangeType();

    public TimeFilterTRAttribute getTRAttribute();

    public void setTRAttribute( TimeFilterTRAttribute trAttribute );

}
