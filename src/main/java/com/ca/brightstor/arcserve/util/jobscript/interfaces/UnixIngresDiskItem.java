/*
 * Disk item for UnixIngresDisk that extends plain DiskItem and keeps an ordered list of file
 * names.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import java.util.List;

public interface UnixIngresDiskItem extends DiskItem {

    public void addFile( String fileName );

    public int sizeFiles();

    public boolean hasFiles();

    public String getFile( int index );

    public List listFiles();

    /**
     * Files can be removed only by name or all at once; unlike getFile, there is no removal by
     * index.
     */
    public void removeFile( String fileName );

    public void removeAllFiles();
}
