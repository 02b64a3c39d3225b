/*
 * A volume filter that takes all its behavior from StringFilterImpl and adds only its script
 * identifier and a package-private constructor.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.VolumeFilter;

/**
 * <p>
 * Implementation for <code>VolumeFilter</code>.
 * </p>
 *
 * @see VolumeFilter
 */
public final class VolumeFilterImpl extends StringFilterImpl
    implements VolumeFilter {
  public static final String JSID = "VolumeFilter";

  VolumeFilterImpl(JSObjectContainer container) {
		super(container);
	}
}
