package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import java.util.List;

/**
 * Corresponds XSD type <code>vss_tapeType</code>
 * @see <complexType name="vss_tapeType"> 
 */
public interface VSSTape extends DBTape {
    /**
     * Adds an vss writer to the vss tape
     * <i>Note that NT Acrhive Node Restore for VSS Writer can support at most
     * 20 writers</i>
     * 
     * @param writer the writer
     */
    void addWriterItem(String writer);

    /**
     * Checks for writer items (existence)
     * @return <code>true</code> iff any number of writer items is set
     */
    boolean hasWriterItem();

    /**
     * Returns the numer of writer items
     * @return int 0 for empty otherwise 1..n
     */
    int sizeWriterItems();

    /**
     * Returns a list of all writer items
     * @return List with writer items, <strong>read-only</strong> 
     */
    List listWriterItems();

    /**
     * Returns the i-th writer item
     * @param i index of writer item (0..n-1)
     * @return the i-th item
     */
    String getWriterItem(int i);

    /**
     * Removes i-th writer item
     * @param i index of writer item to remove
     */
    void removeWriterItem(int i);

    /**
     * Removes the given writer item
     * @param item writer item to remove
     */
    void removeWriterItem(String item);

    /**
     * Removes all writer items
     */
    void removeAllWriterItems();
}
