package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * <p/>
 * This element could be used as sub element to form group of folders.
 */
public interface DirFilter
        extends StringFilter {
}
