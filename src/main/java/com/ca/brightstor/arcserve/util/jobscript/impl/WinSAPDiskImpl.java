/*
 * Represents a disk restore target whose disk name carries an instance name after the dbaora7@
 * literal. postInitDefaultValue and postParsing extract that name into dbInstance before the
 * inherited steps run, checkValidity reports it when it is missing, and prePackaging rebuilds the
 * disk name from it. It also manages WinSAPDiskItemImpl children in the inherited diskItemList and
 * detaches them from the container whenever they are removed.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinSAPDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinSAPDiskItem;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.HashSet;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class WinSAPDiskImpl extends DBDiskImpl implements WinSAPDisk
{

	// ----------------------------- JS Identifier -----------------------//

	public static final String JSID = "WinSAPDisk"; //$NON-NLS-1$

	// ---------------------------- Properties ---------------------------//
	/**
	 * SAP instance name, parsed from and packaged into the disk name.
	 */
	private String dbInstance = null;

	/**
	 * Script field holding the disk options.
	 */
	private HashSet options = new HashSet();

	// ---------------------------- Methods ---------------------------//

	static void declareAnnotations()
	{
		Class klass = WinSAPDiskImpl.class;
		if (isClassDeclared(klass)) { return; }

		try
		{
			toScriptMM(klass.getDeclaredField("options"), //$NON-NLS-1$
					new Class[] { DiskOption.class }, new String[] { "tempDiskOptions" }); //$NON-NLS-1$
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	WinSAPDiskImpl(JSObjectContainer container)
	{
		super(container);
	}

	public String getDBInstanceName()
	{
		return dbInstance;
	}

	public void setDBInstanceName(String dbInstanceName)
	{
		dbInstance = dbInstanceName;
	}

	public WinSAPDiskItem createDiskItem()
	{
		// The item is created with this disk as its parent and appended here, so buildDiskItemList
		// gets list membership from this call alone.
		WinSAPDiskItemImpl item = (WinSAPDiskItemImpl) getContainer().createJSObject(this,
				WinSAPDiskItemImpl.class);
		diskItemList.add(item);
		return item;
	}

	public boolean hasSetDiskItem()
	{
		return diskItemList.size() > 0;
	}

	public int sizeDiskItems()
	{
		return diskItemList.size();
	}

	public List listDiskItems()
	{
		return (List) diskItemList.clone();
	}

	public WinSAPDiskItem getDiskItem(int index)
	{
		return (WinSAPDiskItem) diskItemList.get(index);
	}

	public void removeDiskItem(int index)
	{
		if (diskItemList.get(index) != null)
			getContainer().detachJSObject((JSObjectImpl) diskItemList.get(index));
		diskItemList.remove(index);
	}

	public void removeDiskItem(WinSAPDiskItem diskItem)
	{
		// Only a child of this disk can be removed; any other item raises IllegalStateException,
		// and a null argument raises NullPointerException.
		if (this == diskItem.getParentJSObject())
		{
			getContainer().detachJSObject((JSObjectImpl) diskItem);
			diskItemList.remove(diskItem);
		}
		else
			throw new IllegalStateException("The element is not belong to this parent."); //$NON-NLS-1$
	}

	public void removeAllDiskItems()
	{
		for (int i = 0; i < diskItemList.size(); i++)
		{
			getContainer().detachJSObject((JSObjectImpl) diskItemList.get(i));
		}
		diskItemList.clear();
	}

	protected void buildDiskItemList(Element element)
	{
		if (element == null) { return; }

		NodeList list = element.getChildNodes();
		for (int i = 0; i < list.getLength(); i++)
		{
			Node node = list.item(i);
			// Only element children become items; text and comment nodes between them are skipped.
			if (node.getNodeType() == Node.ELEMENT_NODE)
			{
				WinSAPDiskItemImpl diskItem = (WinSAPDiskItemImpl) createDiskItem();
				diskItem.buildElementFromDOM((Element) node);
			}
		}
	}

	/**
	 * Additionally checks that DBInstanceName is set.
	 */
	protected void checkValidity()
	{
		// A blank or missing instance name is reported through both the logger and the container,
		// but validation still continues into the inherited checks.
		if (dbInstance == null || dbInstance.trim().length() == 0)
		{
			logger.error(EC_JSB.NULL_PROPERTY.getLogMessage(
					"DBInstanceName", JSID));
			getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY,
					"DBInstanceName", JSID);
		}
		super.checkValidity();
	}

	protected void postInitDefaultValue()
	{
		parseOracleInstance();

		super.postInitDefaultValue();
	}

	protected void postParsing()
	{
		parseOracleInstance();

		super.postParsing();
	}

	private void parseOracleInstance()
	{
		String tmp = super.getDiskName();
		if (tmp != null)
		{
			tmp = tmp.trim();
			// Example: disk name dbaora7@PRD:x gives pos 0, then pos 8 after skipping the literal;
			// the last colon is at 11, so dbInstance becomes PRD.
			int pos = tmp.indexOf("dbaora7@"); //$NON-NLS-1$
			if (pos >= 0)
			{
				if (pos > 0) logger.log(Level.WARN,
						"Redundant content at the disk name before dbaora7@: " + tmp); //$NON-NLS-1$

				pos += "dbaora7@".length();//$NON-NLS-1$

				int pos1 = tmp.lastIndexOf(":"); //$NON-NLS-1$
				// If the colon is missing or lies before the instance start, the name runs to the
				// end, so dbaora7@PRD also yields PRD.
				if (pos1 < 0 || pos1 < pos) pos1 = tmp.length();

				dbInstance = tmp.substring(pos, pos1);
				if (dbInstance == null || dbInstance.trim().length() == 0)
				{
					dbInstance = null;
					logger
							.log(Level.WARN,
									"No SAP instance name found on DiskName for WinSAPDisk: " + tmp); //$NON-NLS-1$
				}
			}
			else
			{
				// dbInstance is left unchanged when the literal is absent.
				logger.log(Level.ERROR, "Error format of DiskName for WinSAPDisk: " + tmp); //$NON-NLS-1$
			}
		}
	}

	protected void prePackaging()
	{
		// Rebuilds the name from the instance alone, so anything from the colon on is not written
		// back; a null instance packages just dbaora7@.
		super.setDiskName("dbaora7@" + ((dbInstance == null) ? "" : dbInstance)); //$NON-NLS-1$ //$NON-NLS-2$
		super.prePackaging();
	}
}
