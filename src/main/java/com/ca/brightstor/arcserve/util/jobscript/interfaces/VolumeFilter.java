package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * Corresponds XSD type <code>*VolumeFilterType</code>
 * <i>Here, the documentation of the major VolumeFilter is maintained</i>
 * @see <complexType name="abstractVolumeFilterType">
 * @see <complexType name="loadBalancingVolumeFilterType">
 * @see <complexType name="granularVolumeFilterType">
 */
public interface VolumeFilter extends StringFilter {
    // empty - for now
}
