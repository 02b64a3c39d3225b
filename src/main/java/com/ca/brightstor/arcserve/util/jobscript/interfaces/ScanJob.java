package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.JobExtendedOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.ScanType;

import java.util.Set;

/**
 * A CommandJob for scans, with a JobOption set and a separate JobExtendedOption set.
 */
public interface ScanJob extends CommandJob
{
    /**
     * Boolean wrapper, so null is possible; unboxing a null result throws NullPointerException.
     */
    Boolean isScanDetail();

    void setScanDetail(Boolean detail);

    String getScanFilter();

    void setScanFilter(String filter);

    /**
     * Integer wrappers may be null, and unboxing null throws NullPointerException; the low and
     * high bounds are set separately.
     */
    Integer getScanRangeHigh();

    void setScanRangeHigh(Integer high);

    Integer getScanRangeLow();

    void setScanRangeLow(Integer low);

    ScanType getScanType();

    void setScanType(ScanType type);

    /**
     * Set job option ON.
     * @param option Job option
     */
    void setOptionON(JobOption option);

    /**
     * Set job option OFF.
     * @param option Job option
     */
    void setOptionOFF(JobOption option);

    /**
     * Check whether the option is ON.
     * @param option Job option
     * @return Whether the option is ON
     */
    boolean isOptionON(JobOption option);

    /**
     * Clear all options.
     */
    void clearOptions();

    /**
     * Raw Set for the JobOption values; it is kept apart from getExtendedOptions.
     */
    Set getOptions();

    void setOptions(Set options);

    /**
     * Set job extended option ON.
     * @param option Job extended option
     */
    void setExtendedOptionON(JobExtendedOption option);

    /**
     * Set job extended option OFF.
     * @param option Job extended option
     */
    void setExtendedOptionOFF(JobExtendedOption option);

    /**
     * Check whether the job extended option is ON.
     * @param option Job extended option
     * @return Whether the job extended option is ON
     */
    boolean isExtendedOptionON(JobExtendedOption option);

    /**
     * Clear all job extended options.
     */
    void clearExtendedOptions();

    /**
     * Raw Set; the compiler does not keep JobOption values out of it.
     */
    Set getExtendedOptions();

    void setExtendedOptions(Set extendedOptions);
}
