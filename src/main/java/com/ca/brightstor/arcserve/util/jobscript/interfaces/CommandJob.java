package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import java.util.List;

/**
 * This interface describes functions of Commands Jobs that inherits from ARCserveJobs
 * 
 */
public interface CommandJob extends ARCserveJob {
	
	/**
	 * Create a tape node
	 * @return
	 */
	public TapeNode createTapeNode ();

	/**
	 * Check if instance has any Source node
	 * @return true: if it has a source node
	 * 		   false: if it has not
	 */
	public boolean hasSetSourceNode ();

	/**
	 * Get the size of source nodes
	 * @return
	 */
	public int sizeSourceNodes ();

	/**
	 * Get the list of source nodes
	 * @return List of Nodes
	 */
	public List listSourceNodes ();

	/**
	 * Get a specific source node based on a relative position that is user
	 * for the index in the list
	 * @param index
	 * @return
	 */
	public Node getSourceNode (int index);

	/**
	 * Remove source node from list
	 * @param index
	 */
	public void removeSourceNode (int index);

	/**
	 * Remove a specific Source Node from the list
	 * @param sourceNode
	 */
	public void remvoeSourceNode (Node sourceNode);

	
	/**
	 * Remove all source nodes from the list
	 */
	public void removeAllSourceNodes ();
}
