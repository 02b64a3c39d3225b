/*
 * Base for tape descriptions in a job script, holding tape identity, session, location and media
 * handling settings as nullable fields. declareAnnotations registers most fields for script
 * output; sessionID and bDedupeDevice are not registered there and live only on the object.
 * Accessors store and return values unchanged. prePackaging is the one place values are rewritten:
 * on an NT target platform it upper-cases the device group, tape name and media pool name before
 * handing control to the superclass step. Subclasses are built through a JSObjectContainer, which
 * also supplies that target platform.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;
import com.ca.brightstor.arcserve.util.jobscript.constants.HostServerOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.NewTapeMethod;
import com.ca.brightstor.arcserve.util.jobscript.constants.SpanTapeMethod;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Tape;

/**
 * Implementation of the Tape interface.
 *
 */
public abstract class TapeImpl extends JSObjectImpl implements Tape
{
	/**
	 * Not passed to toScript in declareAnnotations, unlike most fields of this class.
	 */
	private Integer  sessionID = null;
	private Integer  unicodeSupport = null;
    private String   deviceGroup = null;
    private String   tapeName = null;
    private Integer  tapeID = null;
    private Integer  tapeSequence = null;
    private String   mediaPoolName = null;
    private String   serialNumber = null;
    /**
     * Short and long session numbers are separate fields of different widths, Integer and Long.
     * Each is registered and set on its own, so setting one does not change the other.
     */
    private Integer 	shortSessionNumber = null;
    private Long	longSessionNumber = null;
    private Long 	streamNumber = null;
    private String   sessionPassword = null;
    private Integer  qfaBlockNumber = null;
    private Integer  stripeID = null;
    private FileSystem   fileSystem = null;
    private String   path = null;
    private String   location = null;
    private NewTapeMethod newTapeMethod = null;
    private SpanTapeMethod spanTapeMethod = null;
    private Integer  newTapeTimeout = null;
    private Integer  spanTapeTimeout = null;
    /**
     * A primitive, so it starts as false rather than null, and like sessionID it is not registered
     * for the script.
     */
    private boolean  bDedupeDevice = false;

	static void declareAnnotations() {
		Class clazz = TapeImpl.class;
		// use introspection to avoid unnecessary annotations to be evaluated more than once
		if (isClassDeclared(clazz) == true) {
			// annotations already declared, avoid doing same thing again and again
			return;
		}
		
		// As in the other classes here, a field name that no longer matches throws
		// NoSuchFieldException, and the remaining registrations are skipped.
		try {
			// declare support for all simple attributes, no exceptions (script names, etc)
			toScript(clazz.getDeclaredField("unicodeSupport"));
			toScript(clazz.getDeclaredField("deviceGroup"));
			toScript(clazz.getDeclaredField("tapeName"));
			toScript(clazz.getDeclaredField("tapeID"));
			toScript(clazz.getDeclaredField("streamNumber"));
			toScript(clazz.getDeclaredField("tapeSequence"));
			toScript(clazz.getDeclaredField("mediaPoolName"));
			toScript(clazz.getDeclaredField("serialNumber"));
			toScript(clazz.getDeclaredField("shortSessionNumber"));
			toScript(clazz.getDeclaredField("longSessionNumber"));
			toScript(clazz.getDeclaredField("sessionPassword"));
			// The only toScript call in this class with a second argument, which names the script
			// attribute QFABlockNumber.
			toScript(clazz.getDeclaredField("qfaBlockNumber"), "QFABlockNumber");
			toScript(clazz.getDeclaredField("stripeID"));
			toScript(clazz.getDeclaredField("fileSystem"));
			toScript(clazz.getDeclaredField("path"));
			toScript(clazz.getDeclaredField("location"));
			toScript(clazz.getDeclaredField("newTapeMethod"));
			toScript(clazz.getDeclaredField("spanTapeMethod"));
			toScript(clazz.getDeclaredField("newTapeTimeout"));
			toScript(clazz.getDeclaredField("spanTapeTimeout"));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// Only construction that is allowed is from JSObjectContainer	
	TapeImpl(JSObjectContainer container) {
		super(container);
	}

	public Integer getSessionID() {
        return sessionID;
	}

	public void setSessionID(Integer sessionID) {
        this.sessionID = sessionID;
	}

    public String getDeviceGroup() {
        return deviceGroup;
    }

    public void setDeviceGroup(String deviceGroup) {
        this.deviceGroup = deviceGroup;
    }

    public FileSystem getFileSystem() {
        return fileSystem;
    }

    public void setFileSystem(FileSystem fileSystemType) {
        this.fileSystem = fileSystemType;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMediaPoolName() {
        return mediaPoolName;
    }

    /**
     * Stores the media pool name as given; its case is changed only later, by prePackaging on NT
     * targets.
     */
    public void setMediaPoolName(String mediaName) {
        this.mediaPoolName = mediaName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getQFABlockNumber() {
        return qfaBlockNumber;
    }

    public void setQFABlockNumber(Integer qfaBlockNumber) {
        this.qfaBlockNumber = qfaBlockNumber;
    }
	
    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Integer getTapeID() {
        return tapeID;
    }

    public void setTapeID(Integer tapeID) {
        this.tapeID = tapeID;
    }

    public String getTapeName() {
        return tapeName;
    }

    public void setTapeName(String tapeName) {
        this.tapeName = tapeName;
    }
    public Integer getShortSessionNumber() {
        return shortSessionNumber;
    }

    public void setShortSessionNumber(Integer sessionNumber) {
        this.shortSessionNumber = sessionNumber;
    }
    
    public Long getLongSessionNumber() {
        return longSessionNumber;
    }

    public void setLongSessionNumber(Long sessionNumber) {
        this.longSessionNumber = sessionNumber;
    }
    
    public Long getStreamNumber() {
        return streamNumber;
    }

    public void setStreamNumber(Long streamNumber) {
        this.streamNumber = streamNumber;
    }

    public String getSessionPassword() {
        return sessionPassword;
    }

    public void setSessionPassword(String sessionPassword) {
        this.sessionPassword = sessionPassword;
    }

    public Integer getStripeID() {
        return stripeID;
    }

    public void setStripeID(Integer stripeID) {
        this.stripeID = stripeID;
    }

    public Integer getTapeSequence() {
        return tapeSequence;
    }

    public void setTapeSequence(Integer tapeSequence) {
        this.tapeSequence = tapeSequence;
    }

	/**
	 * @see Tape#getUnicodeSupport()
	 */
	public Integer getUnicodeSupport()
	{
		return unicodeSupport;
	}

	/**
	 * @see Tape#setUnicodeSupport(Integer)
	 */
	public void setUnicodeSupport(Integer unicodeSupport)
	{
		this.unicodeSupport = unicodeSupport;
	}

	/**
	 * Returns false unless setDedupeDevice(true) was called.
	 */
	public boolean IsDedupeDevice()
	{
		return bDedupeDevice;
	}

	public void setDedupeDevice(boolean bDedupe)
	{
		this.bDedupeDevice = bDedupe;
	}
	
	/**
	 * Fields are changed in place, and before super.prePackaging() runs, so the getters return the
	 * upper-cased values afterwards. For example, a tape name tape01 becomes TAPE01 on an NT
	 * target and stays tape01 on any other platform.
	 */
	protected void prePackaging()
	{
		// on NT targets, device group, tape and media pool names are written to the script in upper case
		if (getContainer().getTargetPlatform() == HostServerOS.NT) {
			// Each name is checked for null on its own, so unset names stay null instead of
			// causing an exception.
			if (deviceGroup != null) {
				deviceGroup = deviceGroup.toUpperCase();
			}

			if (tapeName != null) {
				tapeName = tapeName.toUpperCase();
			}

			if (mediaPoolName != null) {
				mediaPoolName = mediaPoolName.toUpperCase();
			}
		}

		// super-class may enhance we need to give it this opportunity as well
		super.prePackaging();
	}
}
