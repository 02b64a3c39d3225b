/*
 * Creates, lists, removes and parses filters for any object that keeps a filter list. Each create
 * method asks the parent's container to build a filter object owned by the parent, then appends it
 * to the parent's list, so list membership and container ownership stay in step. The remove
 * methods detach a filter through the container before dropping it from the list. buildFilterList
 * reads the child elements of a DOM node, picks the filter class from FilterType (and from
 * TimeRangeType for time filters), creates the filter through the same create methods and lets it
 * fill itself from its element.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.FilterType;
import com.ca.brightstor.arcserve.util.jobscript.constants.TimeFilterRange;
import com.ca.brightstor.arcserve.util.jobscript.container.JSElementDefUtil;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.container.XML;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AfterDaysTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AfterTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AttributeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BeforeDaysTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BeforeTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BetweenTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DirFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FileFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Filter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Filterable;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.NDSFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SizeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.VolumeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WithinTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FilterableHelper
{
    private static final Logger logger = Logger.getLogger(FilterableHelper.class);

    /**
     * Builds the filter through the parent's container with the parent as owner, then appends it
     * to the list; every create method below uses the same two steps.
     */
    public static AfterTimeFilter createAfterTimeFilter(FilterableImpl parent)
    {
        AfterTimeFilterImpl e = (AfterTimeFilterImpl)parent.getContainer().createJSObject(parent, AfterTimeFilterImpl.class);
        parent.getFilterList().add(e);
        return e;
    }

    public static BeforeTimeFilter createBeforeTimeFilter(FilterableImpl parent)
    {
        BeforeTimeFilterImpl e = (BeforeTimeFilterImpl)parent.getContainer().createJSObject(parent, BeforeTimeFilterImpl.class);
        parent.getFilterList().add(e);
        return e;
    }

    public static AfterDaysTimeFilter createAfterDaysTimeFilter(FilterableImpl parent)
    {
        AfterDaysTimeFilterImpl e = (AfterDaysTimeFilterImpl)parent.getContainer().createJSObject(parent, AfterDaysTimeFilterImpl.class);
        parent.getFilterList().add(e);
        return e;
    }

    public static BeforeDaysTimeFilter createBeforeDaysTimeFilter(FilterableImpl parent)
    {
        BeforeDaysTimeFilterImpl e = (BeforeDaysTimeFilterImpl)parent.getContainer().createJSObject(parent, BeforeDaysTimeFilterImpl.class);
        parent.getFilterList().add(e);
        return e;
    }

    public static BetweenTimeFilter createBetweenTimeFilter(FilterableImpl parent)
    {
        BetweenTimeFilterImpl e = (BetweenTimeFilterImpl)parent.getContainer().createJSObject(parent, BetweenTimeFilterImpl.class);
        parent.getFilterList().add(e);
        return e;
    }

    public static WithinTimeFilter createWithinTimeFilter(FilterableImpl parent)
    {
        WithinTimeFilterImpl e = (WithinTimeFilterImpl)parent.getContainer().createJSObject(parent, WithinTimeFilterImpl.class);
        parent.getFilterList().add(e);
        return e;
    }

    public static AttributeFilter createAttributeFilter(FilterableImpl parent)
    {
        AttributeFilterImpl e = (AttributeFilterImpl)parent.getContainer().createJSObject(parent, AttributeFilterImpl.class);
        parent.getFilterList().add(e);
        return e;
    }

    public static DirFilter createDirFilter(FilterableImpl parent)
    {
        DirFilterImpl e = (DirFilterImpl)parent.getContainer().createJSObject(parent, DirFilterImpl.class);
        parent.getFilterList().add(e);
        return e;
    }


    public static FileFilter createFileFilter(FilterableImpl parent)
    {
        FileFilterImpl e = (FileFilterImpl)parent.getContainer().createJSObject(parent, FileFilterImpl.class);
        parent.getFilterList().add(e);
        return e;
    }


    public static NDSFilter createNDSFilter(FilterableImpl parent)
    {
        NDSFilterImpl e = (NDSFilterImpl)parent.getContainer().createJSObject(parent, NDSFilterImpl.class);
        parent.getFilterList().add(e);
        return e;
    }


    public static VolumeFilter createVolumeFilter(FilterableImpl parent)
    {
        VolumeFilterImpl e = (VolumeFilterImpl)parent.getContainer().createJSObject(parent, VolumeFilterImpl.class);
        parent.getFilterList().add(e);
        return e;
    }


    public static SizeFilter createSizeFilter(FilterableImpl parent)
    {
        SizeFilterImpl e = (SizeFilterImpl)parent.getContainer().createJSObject(parent, SizeFilterImpl.class);
        parent.getFilterList().add(e);
        return e;
    }

    /**
     * True when the parent's list holds at least one filter.
     */
    public static boolean hasSetFilter(FilterableImpl parent)
    {
        return !(parent.getFilterList().size() <= 0);
    }
  
    public static int sizeFilters(FilterableImpl parent)
    {
        return parent.getFilterList().size();
    }

    /**
     * Returns a new ArrayList holding the same filter objects, so adding to or removing from the
     * result does not change the parent's list, though the filters themselves are shared.
     */
    public static List listFilters(FilterableImpl parent)
    {
        ArrayList list = new ArrayList();
        list.addAll(parent.getFilterList());
        return list;
    }

    /**
     * The List contract throws IndexOutOfBoundsException for an index outside the list.
     */
    public static Filter getFilter(FilterableImpl parent, int i)
    {
        return (Filter)parent.getFilterList().get(i);
    }

    /**
     * Detaches the filter at index i from the container when that entry is not null, then removes
     * the entry by position; a bad index fails on the first get, before anything changes.
     */
    public static void removeFilter(FilterableImpl parent, int i)
    {
        if(parent.getFilterList().get(i) != null)
            parent.getContainer().detachJSObject((JSObjectImpl)parent.getFilterList().get(i));
        parent.getFilterList().remove(i);
    }

    /**
     * Only a filter whose parent is this parent is detached and removed; any other filter raises
     * IllegalStateException and leaves the list untouched. Removal here goes by object, not by
     * position.
     */
    public static void removeFilter(FilterableImpl parent, Filter e)
    {	
        if(e.getParentJSObject() == parent)
        {
            parent.getContainer().detachJSObject((JSObjectImpl)e);
            parent.getFilterList().remove(e);
        } else
        {
            throw new IllegalStateException("The element is not belong to this parent.");
        }
    }

    /**
     * Detaches every filter first and only then clears the list, so no filter stays attached to
     * the container after the list empties.
     */
    public static void removeAllFilters(FilterableImpl parent)
    {
    	for(int i = 0; i < parent.getFilterList().size(); i++)
        	parent.getContainer().detachJSObject((JSObjectImpl)parent.getFilterList().get(i));
    	parent.getFilterList().clear();
    }
    
    /**
     * Returns at once for a null node. Each child element becomes one filter, and non-element
     * children such as text are skipped. An element with a missing or unknown type is logged,
     * reported through the container's error event and skipped, so parsing carries on with the
     * next child.
     */
    public static void buildFilterList(Filterable parent, Element node)
    {
    	if(node == null)
    	    return;
        JSObjectContainer ctr = ((JSObjectImpl)parent).getContainer();
        JSObjectImpl thisobj = (JSObjectImpl)parent;
        NodeList nds = node.getChildNodes();
        for(int i = 0; i < nds.getLength(); i++)
        {
            Node fnode = nds.item(i);
            if(fnode.getNodeType() == Node.ELEMENT_NODE )
            {
                String ft = XML.findPropertyValue((Element)fnode, "FilterType");
                FilterType ftype = (FilterType)JSElementDefUtil.parseEnumProperty(ctr, thisobj, FilterType.class, ft);

                // A null enum here is treated as a missing key and reported as
                // NULL_KEY_WHEN_PARSING, naming the FilterType property.
                if(ftype == null)
            	{
                    logger.error(EC_JSB.NULL_KEY_WHEN_PARSING.getLogMessage("FilterType", "Filter"));
                    ctr.fireJSError(thisobj, EC_JSB.NULL_KEY_WHEN_PARSING, "FilterType", "Filter");
                    continue;
                }
                
                FilterImpl filter;
				// The numeric filter type picks the class: 1 volume, 2 file, 3 directory, 4 time
				// (refined by TimeRangeType), 5 attribute, 6 NDS, 7 size; any other value is
				// reported as unsupported. For example, a FilterType whose number is 2 creates a
				// FileFilterImpl and appends it to the parent's list.
				switch(ftype.getNumValue())
				{
					case 1:
						filter = (FilterImpl)FilterableHelper.createVolumeFilter((FilterableImpl)parent);						
						break;
					case 2:
						filter = (FilterImpl)FilterableHelper.createFileFilter((FilterableImpl)parent);
						break;
					case 3:
						filter = (FilterImpl)FilterableHelper.createDirFilter((FilterableImpl)parent);
						break;
					case 4:
					{
					    // ft is reused for the TimeRangeType text, so the unsupported-value
					    // messages below report the time range text, not the filter type.
					    ft = XML.findPropertyValue((Element)fnode, "TimeRangeType");
						TimeFilterRange ttimerange = (TimeFilterRange)JSElementDefUtil.parseEnumProperty(ctr, thisobj, TimeFilterRange.class, ft);
					    if(ttimerange == null)
					    {
			                logger.error(EC_JSB.NULL_KEY_WHEN_PARSING.getLogMessage("TimeRangeType", "Filter"));
			                ctr.fireJSError(thisobj, EC_JSB.NULL_KEY_WHEN_PARSING, "TimeRangeType", "Filter");
			                continue;
					    }
					    // Time range numbers map 0 to before, 1 after, 2 between, 3 within, 4
					    // before-days and 5 after-days. The continue in the default applies to the
					    // enclosing for loop, so it skips to the next child node.
					    switch(ttimerange.getNumValue())
						{
							case 0:
								filter = (FilterImpl)FilterableHelper.createBeforeTimeFilter((FilterableImpl)parent);
								break;
							case 1:
								filter = (FilterImpl)FilterableHelper.createAfterTimeFilter((FilterableImpl)parent);
								break;
							case 2:
								filter = (FilterImpl)FilterableHelper.createBetweenTimeFilter((FilterableImpl)parent);
								break;
							case 3:
								filter = (FilterImpl)FilterableHelper.createWithinTimeFilter((FilterableImpl)parent);
								break;
							case 4:
								filter = (FilterImpl)FilterableHelper.createBeforeDaysTimeFilter((FilterableImpl)parent);
								break;
							case 5:
								filter = (FilterImpl)FilterableHelper.createAfterDaysTimeFilter((FilterableImpl)parent);
								break;
							default:
					            logger.error(EC_JSB.UNSUPPORTED_KEY_VALUE.getLogMessage(ft, "TimeRangeType", "Filter"));
					            ctr.fireJSError(thisobj, EC_JSB.UNSUPPORTED_KEY_VALUE, ft, "TimeRangeType", "Filter");
							    continue;						
						}
						// Leaves the outer switch once a time filter is made; without it, control
						// would fall through into case 5 and create an extra attribute filter.
						break;
					}
					case 5:
						filter = (FilterImpl)FilterableHelper.createAttributeFilter((FilterableImpl)parent);
						break;
					case 6:
						filter = (FilterImpl)FilterableHelper.createNDSFilter((FilterableImpl)parent);
						break; 
					case 7:
						filter = (FilterImpl)FilterableHelper.createSizeFilter((FilterableImpl)parent);
						break;
					default:
			            logger.error(EC_JSB.UNSUPPORTED_KEY_VALUE.getLogMessage(ft, "FilterType", "Filter"));
			            ctr.fireJSError(thisobj, EC_JSB.UNSUPPORTED_KEY_VALUE, ft, "FilterType", "Filter");
						continue;						
				}
				// The new filter is already owned by the parent and in its list when it fills its
				// fields from its own element.
				filter.buildElementFromDOM((Element)fnode);
            }
        }
    }
}
