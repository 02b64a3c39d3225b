/*
 * Declares factories for ten filter kinds: four time-based ones plus attribute, directory, file,
 * NDS, volume and size. It also declares an indexed collection of Filter that can be counted,
 * listed as a raw List, read by position, or removed by index, by reference or all at once.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import java.util.List;

public interface Filterable {
	public AfterTimeFilter createAfterTimeFilter();

	public BeforeTimeFilter createBeforeTimeFilter();

	public BetweenTimeFilter createBetweenTimeFilter();

	public WithinTimeFilter createWithinTimeFilter();

	public AttributeFilter createAttributeFilter();

	public DirFilter createDirFilter();

	public FileFilter createFileFilter();

	public NDSFilter createNDSFilter();

	public VolumeFilter createVolumeFilter();

	public SizeFilter createSizeFilter();

	public boolean hasSetFilter();

	public int sizeFilters();

	public List listFilters();

	public Filter getFilter(int index);

	public void removeFilter(int index);

	public void removeFilter(Filter filter);

	public void removeAllFilters();
}
