package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * A Filter that holds a single filter string.
 */
public interface StringFilter extends Filter
{
    /**
     * @return The string filter.
     */
    String getFilterString();

    /**
     * @param filterString The string filter.
     */
    void setFilterString(String filterString);
}
