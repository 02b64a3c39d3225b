package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.DeviceType;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOSVersion;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;

import java.util.Set;

/**
 * Node in a job: address, domain, name, OS, credentials, priority, order relative to other nodes,
 * and NodeOption flags. It is also Filterable, so filters belong to each node.
 */
public interface Node extends Filterable, JSObject {

	public static final String JSTag = "Node";

	/**
	 * This wait value and the other Integer getters here are boxed and may return null.
	 */
	public Integer getBeforeNodeWait();

	public void setBeforeNodeWait(Integer time);

	public DeviceType getDeviceType();

	public void setDeviceType(DeviceType type);

	public String getNodeAddress();

	public void setNodeAddress(String address);

	public String getNodeDomain();

	public void setNodeDomain(String domain);

	/**
	 * Description: Get the name of the node.
	 * 
	 * @return name of the node
	 */
	public String getNodeName();

	/**
	 * Description: set the name of the node.
	 */
	public void setNodeName(String name);

	public NodeOS getNodeOS();

	public void setNodeOS(NodeOS os);

	public NodeOSVersion getNodeOSVersion();

	public void setNodeOSVersion(NodeOSVersion version);

	/**
	 * Node type has a getter only. This interface declares no setter for it.
	 */
	public NodeType getNodeType();

	/**
	 * Description: Get the user password of the node
	 * 
	 * @return user password as string
	 */
	public String getUserPassword();

	/**
	 * Description: Set user password.
	 */
	public void setUserPassword(String passwd);

	public Integer getPriority();

	public void setPriority(Integer priority);

	/**
	 * Description: Get user name of node
	 * 
	 * @return user name as string
	 */
	public String getUserName();

	/**
	 * Description: Set user name.
	 */
	public void setUserName(String name);

	/**
	 * Before and after nodes are named by plain strings, not by Node references.
	 */
	public String getAfterNode();

	public void setAfterNode(String name);

	public String getBeforeNode();

	public void setBeforeNode(String name);

	/**
	 * Unicode support is an Integer, not a Boolean. This interface does not fix which values are
	 * allowed.
	 */
	public Integer getUnicodeSupport();

	public void setUnicodeSupport(Integer support);

	public String getDataMoverName();

	public void setDataMoverName(String name);

	/**
	 * Primitive boolean with no matching setter, unlike the boxed getters above.
	 */
	public boolean isDataMover();

	public void setOptionON(NodeOption op);

	public void setOptionOFF(NodeOption op);

	public boolean isOptionON(NodeOption op);

	public void clearOptions();

	public Set getOptions();

	public void setOptions(Set options);
}
