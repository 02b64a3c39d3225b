package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.OpenFileAction;
import com.ca.brightstor.arcserve.util.jobscript.constants.OpenFileMethod;

import java.util.Set;

/**
 * Open-file handling: a set of actions, one method, and a retry count and retry interval.
 */
public interface OpenFileInfo extends JSObject {

	public static final String JSTag = "OpenFileInfo";

	/**
	 * Description: Set open file action.
	 */
	public void addAction(OpenFileAction action);

	/**
	 * Description: Clear an option of open file.
	 */
	public void removeAction(OpenFileAction action);

	/**
	 * Description: ReturnTrue/False whether this option is turned on.
	 */
	public boolean hasAction(OpenFileAction action);

	/**
	 * Actions use add, remove and has names instead of the setOptionON style used elsewhere in
	 * this package.
	 */
	public void removeAllActions();

	/**
	 * This is a raw Set. The single-action methods above take OpenFileAction values.
	 */
	public Set getActions();

	public void setActions(Set actions);

	/**
	 * Description: Get the open file method.
	 */
	public OpenFileMethod getMethod();

	/**
	 * Description: Set the open file method.
	 */
	public void setMethod(OpenFileMethod method);

	/**
	 * Description: Get the retry open file count.
	 */
	public Integer getRetryCount();

	/**
	 * Description: Set the retry open file count.
	 */
	public void setRetryCount(Integer count);

	/**
	 * Description: Get the retry open file interval.
	 */
	public Integer getRetryInterval();

	/**
	 * Description: Set the retry open file interval.
	 */
	public void setRetryInterval(Integer interval);
}
