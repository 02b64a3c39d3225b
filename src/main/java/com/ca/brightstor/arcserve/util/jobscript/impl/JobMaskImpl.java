/*
 * Job mask object holding a tape name prefix, a repeat cycle and a repeat interval created with
 * it, and a list of job units. declareAnnotations registers these fields with JSObjectRegistry
 * once per class, so the by-name accessors inherited from JSObjectImpl can find them. Job units
 * are created through the container with this mask as parent and appended to the list. Removing a
 * unit takes it out of the list and detaches it from the container. buildJobUnitList turns each
 * element child of a DOM element into a new job unit.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.TapeNamePrefix;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.JSObject;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.JobMask;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.JobMaskTime;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.JobUnit;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class JobMaskImpl
        extends JSObjectImpl
        implements JobMask
{
  public static final String JSID = "JobMask";

  private TapeNamePrefix tapeNamePrefix = null;

  private JobMaskRepeatCycleImpl repeatCycle = null;

  private JobMaskRepeatIntervalImpl repeatInterval = null;

  private ArrayList jobUnitList = new ArrayList();


// --------------------------------------------------


  static void declareAnnotations()
  {
    // Returns early once the class is declared, so calls after the first do nothing.
    Class klass = JobMaskImpl.class;
    if(isClassDeclared(klass))
    {
      return;
    }

    try
    {
      // A wrong field name makes getDeclaredField throw; the catch prints it, and the fields after
      // it in this block are left unregistered.
      toScript(klass.getDeclaredField("tapeNamePrefix"));
      toScriptE(klass.getDeclaredField("repeatCycle"));
      toScriptE(klass.getDeclaredField("repeatInterval"));
      toScriptEL(klass.getDeclaredField("jobUnitList"));
   }
    catch(Exception e)
    {
      e.printStackTrace();
    }

  }


// --------------------------------------------------


  JobMaskImpl(JSObjectContainer container)
  {
    super(container);
    // Both are created with this mask as parent at construction, so their getters return these
    // instances from the start. The casts need the container to return the requested
    // implementation class.
    repeatCycle = (JobMaskRepeatCycleImpl)getContainer().createJSObject(this, JobMaskRepeatCycleImpl.class);
    repeatInterval = (JobMaskRepeatIntervalImpl)getContainer().createJSObject(this, JobMaskRepeatIntervalImpl.class);
  }


// --------------------------------------------------


  /**
   * @return the repeat cycle instance created with this JobMask.
   */
  public JobMaskTime getRepeatCycle()
  {
    return repeatCycle;
  }

  /**
   * @return the repeat interval instance created with this JobMask.
   */
  public JobMaskTime getRepeatInterval()
  {
    return repeatInterval;
  }

  public TapeNamePrefix getTapeNamePrefix()
  {
    return tapeNamePrefix;
  }

  public void setTapeNamePrefix(TapeNamePrefix tapeNamePrefix)
  {
    this.tapeNamePrefix = tapeNamePrefix;
  }

  // JobUnitList operations

  public JobUnit createJobUnit()
  {
    // The container creates the unit with this mask as parent, and the list keeps it in creation
    // order.
    JobUnitImpl jobUnit = (JobUnitImpl)getContainer().createJSObject(this, JobUnitImpl.class);
    jobUnitList.add(jobUnit);
    return jobUnit;
  }

  public boolean hasSetJobUnit()
  {
    return (jobUnitList.size() > 0);
  }

  public int sizeJobUnits()
  {
    return jobUnitList.size();
  }

  public List listJobUnits()
  {
    // ArrayList.clone is a shallow copy, so adding to or removing from the returned list leaves
    // the mask's list unchanged, while the units themselves are shared.
    return (List)jobUnitList.clone();
  }

  public JobUnit getJobUnit(int index)
  {
    // An index outside 0 to size-1 throws IndexOutOfBoundsException from ArrayList.get.
    return (JobUnit)jobUnitList.get(index);
  }

  public void removeJobUnit(int index)
  {
    // An index at or past the end is ignored, but a negative index passes this check and
    // ArrayList.get throws.
    if ( index < jobUnitList.size())
    {
      removeJobUnit((JobUnit)jobUnitList.get(index));
    }
  }

  public void removeJobUnit(JobUnit jobUnit)
  {
    // Removal uses equals on the list, and a unit is detached only if it was found, so a unit from
    // another mask is left alone.
    if (jobUnit != null && jobUnitList.remove(jobUnit))
    {
      getContainer().detachJSObject(jobUnit);
    }
  }

  public void removeAllJobUnits()
  {
    // Every unit is detached before the list is cleared; clearing first would leave nothing to
    // detach.
    for (int idx = 0; idx < jobUnitList.size(); idx++)
    {
      getContainer().detachJSObject((JSObject)jobUnitList.get(idx));
    }
    jobUnitList.clear();
  }

 // --------------------------------------------------

  void buildJobUnitList(Element element)
  {
    // A null element leaves the list unchanged.
    if(element==null)
    {
      return;
    }

    NodeList list = element.getChildNodes();
    for(int i=0; i<list.getLength(); i++)
    {
      Node node = list.item(i);
      // Text nodes, such as whitespace between tags, and comments are skipped. Every element
      // child, whatever its tag, becomes a job unit.
      if(node.getNodeType()==Node.ELEMENT_NODE)
      {
        // createJobUnit has already appended the unit, so it is in the list before its content is
        // read from the DOM.
        JobUnitImpl jobUnit = (JobUnitImpl)createJobUnit();
        jobUnit.buildElementFromDOM((Element)node);
      }
    }
  }

}
