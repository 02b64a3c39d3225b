package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.TapeItemOption;

import java.util.Set;

/**
 * One file or directory on tape, located by QFA chunk number and offset, with a TapeItemOption
 * set.
 */
public interface TapeItem extends JSObject
{
    /**
     * @return QFA chunk number.
     */
    Integer getQFAChunkNumber();

    /**
     * @param qfaChunkNumber QFA chunk number.
     */
    void setQFAChunkNumber(Integer qfaChunkNumber);

    /**
     * @return QFA chunk offset.
     */
    Integer getQFAChunkOffset();

    /**
     * @param qfaChunkOffset QFA chunk offset.
     */
    void setQFAChunkOffset(Integer qfaChunkOffset);

    /**
     * @return File or Directory name.
     */
    String getFileOrDir();

    /**
     * @param fileOrDir File or Directory name.
     */
    void setFileOrDir(String fileOrDir);

    /**
     * Set tape item option ON.
     * @param option Tape item option
     */
    void setOptionON(TapeItemOption option);

    /**
     * Set tape item option OFF.
     * @param option Tape item option
     */
    void setOptionOFF(TapeItemOption option);

    /**
     * Check whether a tape item option is ON.
     * @param option Tape item option
     * @return Whether the option is ON
     */
    boolean isOptionON(TapeItemOption option);

    /**
     * Clear all options.
     */
    void clearOptions();

    /**
     * Raw Set; elements come back as Object.
     */
    Set getOptions();

    /**
     * Raw Set, so the compiler does not restrict elements to TapeItemOption.
     */
    void setOptions(Set options);

    /**
     * Implicitly public static final, and inlined into callers at compile time.
     */
    String JSTag = "TapeItem";
}
