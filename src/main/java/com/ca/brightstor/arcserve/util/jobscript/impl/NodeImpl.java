/*
 * Forms the abstract base for job script nodes, holding connection and identity properties, a
 * NodeOption set and a list of filters. The properties are registered for scripting by field name
 * in declareAnnotations. Every filter operation is delegated to FilterableHelper with this node as
 * its argument, and prePackaging turns Windows node names to upper case before the inherited
 * packaging runs. All properties start as null, meaning unset, and options start empty. The
 * data-mover accessors reuse nodeName and add only a flag.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DeviceType;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOSVersion;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AfterTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AttributeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BeforeTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BetweenTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DirFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FileFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Filter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.NDSFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Node;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SizeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.VolumeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WithinTimeFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;

/**
 * Implementaion of Node interface.
 *
 */
public abstract class NodeImpl extends JSObjectImpl implements FilterableImpl, Node
{
	/**
	 * Registers fourteen plain fields with toScript, the option set with toScriptM and NodeOption,
	 * and the filter list with toScriptEL; the early return limits this to one pass per class.
	 * Because fields are found by name, a rename throws inside the try and skips every
	 * registration after it.
	 */
	static void declareAnnotations()
	{
		Class klass = NodeImpl.class;
		if (JSObjectImpl.isClassDeclared(klass)) return;
		try
		{
			JSObjectImpl.toScript(klass.getDeclaredField("unicodeSupport"));
			JSObjectImpl.toScript(klass.getDeclaredField("nodeType"));
			JSObjectImpl.toScript(klass.getDeclaredField("nodeOS"));
			JSObjectImpl.toScript(klass.getDeclaredField("nodeOSVersion"));
			JSObjectImpl.toScript(klass.getDeclaredField("nodeName"));
			JSObjectImpl.toScript(klass.getDeclaredField("nodeAddress"));
			JSObjectImpl.toScript(klass.getDeclaredField("nodeDomain"));
			JSObjectImpl.toScript(klass.getDeclaredField("priority"));
			JSObjectImpl.toScript(klass.getDeclaredField("userName"));
			JSObjectImpl.toScript(klass.getDeclaredField("userPassword"));
			JSObjectImpl.toScript(klass.getDeclaredField("deviceType"));
			JSObjectImpl.toScript(klass.getDeclaredField("beforeNode"));
			JSObjectImpl.toScript(klass.getDeclaredField("afterNode"));
			JSObjectImpl.toScript(klass.getDeclaredField("beforeNodeWait"));
			JSObjectImpl.toScriptM(klass.getDeclaredField("options"), NodeOption.class);
			JSObjectImpl.toScriptEL(klass.getDeclaredField("filterList"));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * With boxed types and strings, null marks a property that was never set, as distinct from 0
	 * or an empty value.
	 */
	private Integer unicodeSupport = null;
	private NodeType nodeType = null;
	private NodeOS nodeOS = null;
	private NodeOSVersion nodeOSVersion = null;
	private String nodeName = null;
	private String nodeAddress = null;
	private String nodeDomain = null;
	private Integer priority = null;
	private String userName = null;
	private String userPassword = null;
	private DeviceType deviceType = null;
	private String beforeNode = null;
	private String afterNode = null;
	private Integer beforeNodeWait = null;
	
	//NodeOptions
	private JSEnumSet options = JSEnumSet.noneOf(NodeOption.class);
	
	/**
	 * Protected and returned as-is by getFilterList, so subclasses and any caller of getFilterList
	 * act on this same list; buildFilterList fills it from a DOM element.
	 */
	protected ArrayList filterList = new ArrayList();

	
	/**
	 * This constructor is invisible from outside.
	 */
	NodeImpl(JSObjectContainer container)
	{
		super(container);
	}
	
	//implements Filterable
	public AfterTimeFilter createAfterTimeFilter()
	{
		// Each create method hands this node to FilterableHelper, which returns a filter of the
		// matching type; the node itself holds no filter-building logic.
		return FilterableHelper.createAfterTimeFilter(this);
	}

	public BeforeTimeFilter createBeforeTimeFilter()
	{
		return FilterableHelper.createBeforeTimeFilter(this);
	}

	public BetweenTimeFilter createBetweenTimeFilter()
	{
		return FilterableHelper.createBetweenTimeFilter(this);
	}

	public WithinTimeFilter createWithinTimeFilter()
	{
		return FilterableHelper.createWithinTimeFilter(this);
	}

	public AttributeFilter createAttributeFilter()
	{
		return FilterableHelper.createAttributeFilter(this);
	}
	
	public DirFilter createDirFilter()
	{
		return FilterableHelper.createDirFilter(this);
	}
	
	public FileFilter createFileFilter()
	{
		return FilterableHelper.createFileFilter(this);
	}
	
	public NDSFilter createNDSFilter()
	{
		return FilterableHelper.createNDSFilter(this);
	}
	
	public VolumeFilter createVolumeFilter()
	{
		return FilterableHelper.createVolumeFilter(this);
	}

	public SizeFilter createSizeFilter()
	{
		return FilterableHelper.createSizeFilter(this);
	}

	public boolean hasSetFilter()
	{
		// Checking, counting, listing, lookup by index and removal all go through FilterableHelper
		// as well, so behaviour for an out-of-range index is decided there.
		return FilterableHelper.hasSetFilter(this);
	}

	public int sizeFilters()
	{
		return FilterableHelper.sizeFilters(this);
	}

	public List listFilters()
	{
		return FilterableHelper.listFilters(this);
	}
	
	public List getFilterList()
	{
		// Unlike getOptions, this returns the live list rather than a clone, so changes made
		// through it show up in the node.
		return this.filterList;
	}

	public Filter getFilter(int index)
	{
		return FilterableHelper.getFilter(this, index);
	}

	public void removeFilter(int index)
	{
		FilterableHelper.removeFilter(this, index);
	}

	public void removeFilter(Filter filter)
	{
		FilterableHelper.removeFilter(this, filter);
	}

	public void removeAllFilters()
	{
		FilterableHelper.removeAllFilters(this);
	}
	
	protected void buildFilterList(Element element)
	{
		// Receives the DOM element being parsed; filling filterList from it is left to
		// FilterableHelper.buildFilterList.
		FilterableHelper.buildFilterList(this, element);
	}
	
	public Integer getBeforeNodeWait()
	{
		return beforeNodeWait;
	}
	public void setBeforeNodeWait(Integer beforeNodeWait)
	{
		this.beforeNodeWait = beforeNodeWait;
	}
	public DeviceType getDeviceType()
	{
		return deviceType;
	}
	public void setDeviceType(DeviceType deviceType)
	{
		this.deviceType = deviceType;
	}
	public String getNodeAddress()
	{
		return nodeAddress;
	}
	public void setNodeAddress(String nodeAddress)
	{
		this.nodeAddress = nodeAddress;
	}
	public String getNodeDomain()
	{
		return nodeDomain;
	}
	public void setNodeDomain(String nodeDomain)
	{
		this.nodeDomain = nodeDomain;
	}
	public String getNodeName()
	{
		return nodeName;
	}
	public void setNodeName(String nodeName)
	{
		this.nodeName = nodeName;
	}
	public NodeOS getNodeOS()
	{
		return nodeOS;
	}
	/**
	 * Subclass constructors such as NetwareGroupWiseNodeImpl call this to preset the OS.
	 */
	public void setNodeOS(NodeOS nodeOs)
	{
		this.nodeOS = nodeOs;
	}
	public NodeOSVersion getNodeOSVersion()
    {
        return nodeOSVersion;
    }

    public void setNodeOSVersion(NodeOSVersion nodeOSVer)
    {
        this.nodeOSVersion = nodeOSVer;
    }

	public NodeType getNodeType()
	{
		return nodeType;
	}
	public void setNodeType(NodeType nodeType)
	{
		this.nodeType = nodeType;
	}
	
	private String dataMoverName = null;
	/**
	 * Set to true only by setDataMoverName in the shown code, so once set it stays true even if
	 * setNodeName later changes the name. It is also not among the fields registered in
	 * declareAnnotations.
	 */
	private boolean bDataMover = false;

	/**
	 * returns Datamover name. it is same as nodeName.
	 *
	 * @return the Datamover name.
	 */
	public String getDataMoverName()
	{
		// No separate data mover name is kept; this reads nodeName, so it reflects later
		// setNodeName calls and the upper-casing in prePackaging.
		return this.getNodeName();
	}
	public void setDataMoverName(String dataMoverName)
	{
		// Writes nodeName and marks the node as a data mover in one step; calling setNodeName
		// alone leaves isDataMover false.
		this.setNodeName(dataMoverName);
		this.bDataMover = true;
	}

	/**
	 * returns boolean to show whether the node is Datamover.
	 *
	 * @return true if the node is Datamover. else false.
	 */
	public boolean isDataMover()
	{
		return this.bDataMover;
	}

	public String getUserPassword()
	{
		return userPassword;
	}
	public void setUserPassword(String userPassword)
	{
		this.userPassword = userPassword;
	}
	public Integer getPriority()
	{
		return priority;
	}
	public void setPriority(Integer priority)
	{
		this.priority = priority;
	}
	public String getUserName()
	{
		return userName;
	}
	public void setUserName(String userName)
	{
		this.userName = userName;
	}
	
	public String getAfterNode()
	{
		return afterNode;
	}
	public void setAfterNode(String afterNode)
	{
		this.afterNode = afterNode;
	}
	public String getBeforeNode()
	{
		return beforeNode;
	}
	public void setBeforeNode(String beforeNode)
	{
		this.beforeNode = beforeNode;
	}

	//NodeOptions
	public void setOptionON(NodeOption option)
	{
		options.add(option);
	}
	public void setOptionOFF(NodeOption option)
	{
		options.remove(option);
	}
	public boolean isOptionON(NodeOption option)
	{
		return options.contains(option);
	}
	public void clearOptions()
	{
		options.clear();
	}
	public Set getOptions()
	{
		// Returns the result of clone() cast to Set, not the internal option set.
		return (Set)options.clone();
	}
	public void setOptions(Set options)
	{
		// Clears before adding, so the options become exactly the given ones rather than a union
		// with the old ones.
		this.options.clear();
		this.options.addAll(options);
	}


	//override
	protected void prePackaging()
	{
		//toupper nodeName for windows.
		if (this.nodeType != null
				&& this.nodeType.isWindowsNode()
				&& this.nodeName != null) {
			// Windows node names are upper-cased; for example, server01 becomes SERVER01. This
			// needs a non-null nodeType that reports isWindowsNode and a non-null name, and
			// toUpperCase uses the default locale.
			this.nodeName = this.nodeName.toUpperCase();
		}
		
		// Runs after upper-casing, so the inherited packaging step sees the changed name.
		super.prePackaging();
	}
	
	//UnicodeSupport
	public Integer getUnicodeSupport()
	{
		return this.unicodeSupport;
	}
	public void setUnicodeSupport(Integer unicodeSupport)
	{
		this.unicodeSupport = unicodeSupport;
	}
}
