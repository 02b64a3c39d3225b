/*
 * Describes one tape in a restore, combining Tape and Filterable with a session end time, a set of
 * TapeOption flags, a database user and password, and a list of TapeItem children created through
 * createTapeItem and reached by index or by reference. As with the other option sets,
 * setTapeOptions takes a raw Set that the compiler does not type-check.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;

import java.util.List;
import java.util.Set;

public interface RestoreTape
    extends Tape,Filterable
{
    public Integer getSessionEndTime();

    public void setSessionEndTime( Integer session_end_time_ );

    public void setOptionON( TapeOption o );

    public void setOptionOFF( TapeOption o );

    public boolean isOptionON( TapeOption o );

    public void clearTapeOptions();

    public Set getTapeOptions();

    public void setTapeOptions( Set tape_options_ );

    public String getDatabasePassword();

    public void setDatabasePassword( String database_password_ );

    public String getDatabaseUser();

    public void setDatabaseUser( String database_user_ );

    public TapeItem createTapeItem();

    public boolean hasSetTapeItem();

    public int sizeTapeItems();

    public List listTapeItems();

    public TapeItem getTapeItem( int index_ );

    public void removeTapeItem( int index_ );

    public void removeTapeItem( TapeItem item_ );

    public void removeAllTapeItems();

}
