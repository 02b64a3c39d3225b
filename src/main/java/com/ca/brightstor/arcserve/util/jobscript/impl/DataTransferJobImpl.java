/*
 * Base for jobs that hold source and destination node lists. It keeps job-wide settings: backup,
 * tape and parallel-stream options, a session password, an optional single OpenFileInfo child, and
 * three lists of filters, source nodes and destination nodes. Filter work is handed to
 * FilterableHelper, with this job passed in. Node lists are filled by subclasses through
 * addSourceNode and addDestNode, and by their buildNodeSourceList and buildNodeDestList, which
 * read an XML Element. Removing a child detaches it from the container before it leaves its list.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.BackupMethod;
import com.ca.brightstor.arcserve.util.jobscript.constants.NewTapeMethod;
import com.ca.brightstor.arcserve.util.jobscript.constants.ParallelLevel;
import com.ca.brightstor.arcserve.util.jobscript.constants.ParallelType;
import com.ca.brightstor.arcserve.util.jobscript.constants.SpanTapeMethod;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AfterTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AttributeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BeforeTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BetweenTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DataTransferJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DirFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FileFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Filter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.NDSFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Node;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.OpenFileInfo;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SizeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.VolumeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WithinTimeFilter;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public abstract class DataTransferJobImpl extends ARCserveJobImpl implements FilterableImpl, DataTransferJob
{
	/**
	 * Every setting starts as null, so an unset value can be told apart from false or zero.
	 */
	private BackupMethod backupMethod = null;
	private BackupMethod jobMethod = null;
	private NewTapeMethod newTapeMethod = null;
	private SpanTapeMethod spanTapeMethod = null;
	private Boolean parallelStream = null;
	private ParallelType parallelType = null;
	private ParallelLevel parallelLevel = null;
	private Integer maxStreams= null;
	private Boolean duplicateMedia = null;
	private String sessionPassword = null;
	/**
	 * The capitalised name matches the string registered in declareAnnotations, so a rename must
	 * change both.
	 */
	private Integer PasswordExpirePeriod = null;
	private OpenFileInfoImpl openFileInfo = null;

	/**
	 * Filter objects are held here, and getFilterList hands out this list itself.
	 */
	private ArrayList filterList  = new ArrayList();

	/**
	 * sourceList and destList hold Node objects. Each entry is expected to be a JSObjectImpl,
	 * because the remove methods cast to it before detaching.
	 */
	private ArrayList sourceList  = new ArrayList();
	private ArrayList destList  = new ArrayList();

	//=============   Methods for Object creation and initialization: BEGIN   =============//
	static void declareAnnotations() {

		// Skips registration once isClassDeclared reports the class. Scalar settings go through
		// toScript, the single child through toScriptE, and the three lists through toScriptEL,
		// with the node lists under the names NodeSourceList and NodeDestList. A name string that
		// no longer matches a field throws NoSuchFieldException; it is printed, and the
		// registrations after it are skipped.
		Class c = DataTransferJobImpl.class;
		if( isClassDeclared(c) )
			return;

		try {
			toScript(c.getDeclaredField("backupMethod"));
			toScript(c.getDeclaredField("jobMethod"));
			toScript(c.getDeclaredField("newTapeMethod"));
			toScript(c.getDeclaredField("spanTapeMethod"));
			toScript(c.getDeclaredField("parallelStream"));
			toScript(c.getDeclaredField("parallelType"));
			toScript(c.getDeclaredField("parallelLevel"));
			toScript(c.getDeclaredField("maxStreams"));
			toScript(c.getDeclaredField("duplicateMedia"));

			toScript(c.getDeclaredField("sessionPassword"));
			toScript(c.getDeclaredField("PasswordExpirePeriod"));

			toScriptE(c.getDeclaredField("openFileInfo"));

			toScriptEL(c.getDeclaredField("filterList"));
			toScriptEL(c.getDeclaredField("sourceList"), "NodeSourceList");
			toScriptEL(c.getDeclaredField("destList"), "NodeDestList");
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	protected DataTransferJobImpl(JSObjectContainer parent) {
		super(parent);
	}
	//=============   Methods for Object creation and initialization: END   =============//

	public List getFilterList() {
		// Returns the live list, not a copy, so a caller's changes alter this job's filters.
		return( filterList );
	}

	public BackupMethod getBackupMethod() {
		return( backupMethod );
	}

	public void setBackupMethod(BackupMethod method) {
		backupMethod = method;
	}
	

	public Boolean isDuplicateMedia()
	{
		return duplicateMedia;
	}

	public void setDuplicateMedia(Boolean duplicateMedia)
	{
		this.duplicateMedia = duplicateMedia;
	}

	public Integer getMaxStreams()
	{
		return maxStreams;
	}

	public void setMaxStreams(Integer maxStreams)
	{
		this.maxStreams = maxStreams;
	}
	
	public NewTapeMethod getNewTapeMethod() {
		return( newTapeMethod );
	}

	public void setNewTapeMethod(NewTapeMethod method) {
		newTapeMethod = method;
	}	

	public ParallelLevel getParallelLevel() {
		return( parallelLevel );
	}

	public void setParallelLevel(ParallelLevel level) {
		parallelLevel = level;
	}

	public Boolean isParallelStream() {
		return( parallelStream );
	}
	
	public void setParallelStream(Boolean stream) {
		parallelStream = stream;
	}
	
	public ParallelType getParallelType() {
		return( parallelType );
	}

	public void setParallelType(ParallelType type) {
		parallelType = type;
	}
	public SpanTapeMethod getSpanTapeMethod() {
		return( spanTapeMethod );
	}

	public void setSpanTapeMethod(SpanTapeMethod method) {
		spanTapeMethod = method;
	}

	public String getSessionPassword() {
		return( sessionPassword );
	}

	public void setSessionPassword(String password) {
		sessionPassword = password;
	}

	
	/**
	 * At most one OpenFileInfo may exist. A second call logs and throws IllegalStateException
	 * until removeOpenFileInfo clears the field. The new object is made by the container with this
	 * job as parent.
	 */
	public OpenFileInfo createOpenFileInfo()
	{
		if( openFileInfo != null ) {
			logger.error( "Object duplicate. Only one can be added!");
			throw new IllegalStateException( "Object duplicate. Only one can be added!");
		}

		OpenFileInfoImpl info = (OpenFileInfoImpl)getContainer().createJSObject(this, OpenFileInfoImpl.class);
		openFileInfo = info;
		return info;
	}

	public OpenFileInfo getOpenFileInfo()
	{
		return openFileInfo;
	}

	public void removeOpenFileInfo() {
		// Detaches the object from the container first, then drops the reference so that
		// createOpenFileInfo may be called again.
		getContainer().detachJSObject(openFileInfo);
		openFileInfo = null;
	}

	public boolean hasSetOpenFileInfo()
	{
		return (openFileInfo != null);
	}
	//================================   filter related functions   ===================================//
	/**
	 * create after time filter
	 */
	public AfterTimeFilter createAfterTimeFilter() {
		// This and every filter method below pass this job to FilterableHelper, which does the
		// actual work.
		return( FilterableHelper.createAfterTimeFilter(this) );
	}
	/**
	 * create before time filter
	 */
	public BeforeTimeFilter createBeforeTimeFilter() {
		return( FilterableHelper.createBeforeTimeFilter(this) );
	}


	/**
	 * create between time filter
	 */
	public BetweenTimeFilter createBetweenTimeFilter() {
		return( FilterableHelper.createBetweenTimeFilter(this) );
	}

	/**
	 * create within time filter
	 */
	public WithinTimeFilter createWithinTimeFilter() {
		return( FilterableHelper.createWithinTimeFilter(this) );
	}

	/**
	 * create attribute filter
	 */
	public AttributeFilter createAttributeFilter() {
		return( FilterableHelper.createAttributeFilter(this) );
	}

	/**
	 * create directory filter
	 */
	public DirFilter createDirFilter() {
		return( FilterableHelper.createDirFilter(this) );
	}

	/**
	 * create file filter
	 */
	public FileFilter createFileFilter() {
		return( FilterableHelper.createFileFilter(this) );
	}

	/**
	 * create NDS filter
	 */
	public NDSFilter createNDSFilter() {
		return( FilterableHelper.createNDSFilter(this) );
	}

	/**
	 * create volume filter
	 */
	public VolumeFilter createVolumeFilter() {
		return( FilterableHelper.createVolumeFilter(this) );
	}

	/**
	 * create size filter
	 */
	public SizeFilter createSizeFilter() {
		return( FilterableHelper.createSizeFilter(this) );
	}

	/**
	 * check if this object has set any filter
	 */
	public boolean hasSetFilter() {
		return( FilterableHelper.hasSetFilter(this) );
	}

	/**
	 * get the size of filter list
	 */
	public int sizeFilters() {
		return( FilterableHelper.sizeFilters(this) );
	}

	/**
	 * list all the filters set in the object
	 */
	public List listFilters() {
		return( FilterableHelper.listFilters(this) );
	}

	/**
	 * get filter object at specified index
	 */
	public Filter getFilter(int index) {
		return( FilterableHelper.getFilter(this, index) );
	}

	/**
	 * remove filter at specified index
	 */
	public void removeFilter(int index) {
		FilterableHelper.removeFilter(this, index);
	}

	/**
	 * remove specified filter
	 */
	public void removeFilter(Filter af) {
		FilterableHelper.removeFilter(this, af);
	}

	/**
	 * remove all filters set in this object
	 */
	public void removeAllFilters() {
		FilterableHelper.removeAllFilters(this);
	}

	//================================   Node related functions   ===================================//

	protected void addSourceNode( Node destNode )
	{
		// Protected, so only subclasses add nodes. The node is appended at the end with no
		// duplicate check.
		sourceList.add(destNode);
	}

	public boolean hasSetSourceNode()
	{
		return(sourceList.size() > 0);
	}

	public int sizeSourceNodes()
	{
		return(sourceList.size());
	}

	public List listSourceNodes()
	{
		// ArrayList.clone gives a shallow copy. The caller may reorder or trim the returned list
		// without touching the job, but the Node objects are shared.
		List list = (List)sourceList.clone();
		return(list);
	}

	public Node getSourceNode(int index)
	{
		return((Node)sourceList.get(index));
	}

	public void removeSourceNode(int index)
	{
		// An index outside 0..size-1 throws IndexOutOfBoundsException from get before anything is
		// detached. A null entry is removed without a detach call.
		if(sourceList.get(index) != null)
			getContainer().detachJSObject((JSObjectImpl)sourceList.get(index));
		sourceList.remove(index);
	}

	public void removeSourceNode(Node sourceNode)
	{
		// A node that is not in this job is rejected with IllegalStateException. Otherwise it is
		// detached, then removed by equality.
		if ( sourceList.contains(sourceNode) )
		{
			getContainer().detachJSObject(sourceNode);
			sourceList.remove(sourceNode);
		}
		else
			throw new IllegalStateException( "The element is not belong to this job." );
	}

	public void removeAllSourceNodes() {
		// Detaches every node, in list order, before clearing. An entry that is not a JSObjectImpl
		// throws ClassCastException partway through and leaves the list uncleared.
		for( int i=0; i < sourceList.size(); i++ )
			getContainer().detachJSObject((JSObjectImpl)sourceList.get(i));
		sourceList.clear();
	}

	protected void addDestNode( Node destNode )
	{
		// Mirrors addSourceNode for the destination side.
		destList.add(destNode);
	}

	public boolean hasSetDestNode()
	{
		return(destList.size() > 0);
	}

	public int sizeDestNodes()
	{
		return(destList.size());
	}

	public List listDestNodes()
	{
		// Same shallow copy as listSourceNodes.
		List list = (List)destList.clone();
		return(list);
	}

	public Node getDestNode(int index)
	{
		return((Node)destList.get(index));
	}

	public void removeDestNode(int index)
	{
		// Same rules as removeSourceNode(int): get checks the index, and null entries skip the
		// detach.
		if(destList.get(index) != null)
			getContainer().detachJSObject((JSObjectImpl)destList.get(index));

		destList.remove(index);
	}

	public void removeDestNode(Node destNode)
	{
		// Rejects with IllegalStateException any node that this job does not hold.
		if ( destList.contains(destNode) )
		{
			getContainer().detachJSObject(destNode);
			destList.remove(destNode);
		}
		else
			throw new IllegalStateException( "The element is not belong to this job." );
	}

	public void removeAllDestNodes() {

		// Detaches each destination node before the list is cleared.
		for( int i=0; i < destList.size(); i++ )
			getContainer().detachJSObject( (JSObjectImpl)destList.get(i) );

		destList.clear();
	}
	
	/**
	 * Each subclass decides how the source list is built from the XML element; addSourceNode is
	 * the protected way to append to it.
	 */
	protected abstract void buildNodeSourceList(Element elem );

	protected abstract void buildNodeDestList(Element elem);
	
	/**
	 * FilterableHelper reads the filters from the element rather than this class; subclasses may
	 * override.
	 */
	protected void buildFilterList(Element elem) {
		FilterableHelper.buildFilterList(this, elem);
	}

	public Integer getPasswordExpirePeriod()
	{
		return PasswordExpirePeriod;
	}

	public void setPasswordExpirePeriod(Integer psdEffectiveTime)
	{
		this.PasswordExpirePeriod = psdEffectiveTime;
	}
	
}
