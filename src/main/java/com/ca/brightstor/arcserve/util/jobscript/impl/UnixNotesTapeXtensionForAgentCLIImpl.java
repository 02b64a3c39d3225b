/*
 * Tape extension of the agent-command-line Notes tape node; its only own content is a
 * TapeXtensionOption set that is written to the script.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeXtensionOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesTapeXtensionForAgentCLI;

public final class UnixNotesTapeXtensionForAgentCLIImpl
  extends TapeXtensionImpl
  implements
  UnixNotesTapeXtensionForAgentCLI
{

  public final static String JSID = "UnixNotesTapeXtensionForAgentCLI";

  /**
   * Starts empty; it is filled only through script parsing or the inherited code.
   */
  private JSEnumSet options = JSEnumSet.noneOf(TapeXtensionOption.class); 


  /**
   * Registers the options set with its TapeXtensionOption type, once per class; a reflection
   * failure is only printed.
   */
  static void declareAnnotations(){
    Class clz = UnixNotesTapeXtensionForAgentCLIImpl.class;
    if(isClassDeclared(clz)){
      return;
    }	    
    try {
      toScriptM(clz.getDeclaredField("options"), TapeXtensionOption.class);
    } catch (Exception e) {
      e.printStackTrace();
    }	    
  }

  /**
   * Creates a new instance.
   */

  UnixNotesTapeXtensionForAgentCLIImpl(JSObjectContainer container)
  {
    super(container);
  }

}
