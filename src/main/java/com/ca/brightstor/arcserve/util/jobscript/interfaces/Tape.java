package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;

/**
 * Session, media and position data for one tape; most values are wrapper types and may be null.
 */
public interface Tape extends JSObject
{
    /**
     * @return Session ID.
     */
    Integer getSessionID();

    /**
     * @param sessionID Session ID.
     */
    void setSessionID(Integer sessionID);

    /**
     * @return Device group.
     */
    String getDeviceGroup();

    /**
     * @param deviceGroup Device group.
     */
    void setDeviceGroup(String deviceGroup);

    /**
     * @return File system.
     */
    FileSystem getFileSystem();

    /**
     * @param fileSystem File system.
     */
    void setFileSystem(FileSystem fileSystem);

    /**
     * @return Location of the tape.
     */
    String getLocation();

    /**
     * @param location Location of the tape.
     */
    void setLocation(String location);

    /**
     * @return Media pool.
     */
    String getMediaPoolName();

    /**
     * @param mediaPoolName Media pool.
     */
    void setMediaPoolName(String mediaPoolName);

    /**
     * @return UNC path, tape name, or M: & ~&.
     */
    String getPath();

    /**
     * @param path UNC path, tape name, or M: & ~&.
     */
    void setPath(String path);

    /**
     * @return QFA block number.
     */
    Integer getQFABlockNumber();

    /**
     * @param qfaBlockNumber QFA block number.
     */
    void setQFABlockNumber(Integer qfaBlockNumber);

    /**
     * @return Serial number.
     */
    String getSerialNumber();

    /**
     * @param serialNumber Serial number.
     */
    void setSerialNumber(String serialNumber);

    /**
     * @return SQL back up session ID.
     */
    Integer getTapeID();

    /**
     * @param tapeID SQL back up session ID.
     */
    void setTapeID(Integer tapeID);

    /**
     * @return The tape name.
     */
    String getTapeName();

    /**
     * @param tapeName The tape name.
     */
    void setTapeName(String tapeName);

    /**
     * There are two session-number properties of different widths, Integer here and Long below;
     * values above Integer.MAX_VALUE fit only the long one.
     */
    Integer getShortSessionNumber();

    void setShortSessionNumber(Integer sessionNumber);

    Long getLongSessionNumber();

    void setLongSessionNumber(Long sessionNumber);

    /**
     * @return Stream number.
     */
    Long getStreamNumber();

    /**
     * @param streamNumber Stream number.
     */
    void setStreamNumber(Long streamNumber);

    String getSessionPassword();

    void setSessionPassword(String pwd);

    Integer getStripeID();

    void setStripeID(Integer id);

    /**
     * @return Tape sequence.
     */
    Integer getTapeSequence();

    /**
     * @param tapeSequence Tape sequence.
     */
    void setTapeSequence(Integer tapeSequence);

    /**
     * Typed as Integer rather than Boolean, so the type allows null and values other than two
     * states.
     */
    Integer getUnicodeSupport();

    void setUnicodeSupport(Integer unicodeSupport);

    /**
     * Spelled with a capital I, unlike the other getters. It returns a primitive boolean, so
     * unlike the wrapper types elsewhere it has no null state.
     */
    boolean IsDedupeDevice();

    void setDedupeDevice(boolean isDedupeDevice);

    /**
     * Implicitly public static final. The compile-time constant is inlined into callers.
     */
    String JSTag = "Tape";
}
