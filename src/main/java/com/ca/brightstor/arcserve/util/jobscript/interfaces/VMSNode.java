/*
 * DiskNode for VMS that adds only a set of VMSNodeOption flags, each switched, tested or cleared,
 * with the whole set readable and replaceable.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.VMSNodeOption;

import java.util.Set;

public interface VMSNode extends DiskNode {

    public void setVMSOptionON( VMSNodeOption vmsNodeOption );

    public void setVMSOptionOFF( VMSNodeOption vmsNodeOption );

    public boolean isVMSOptionON( VMSNodeOption vmsNodeOption );

    public void clearVMSOptions();

    public Set getVMSOptions();

    public void setVMSOptions( Set options );
    
}
