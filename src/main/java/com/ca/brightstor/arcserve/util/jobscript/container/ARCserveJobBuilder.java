/*
 * Builder contract plus access to a container that holds no job.
 */
package com.ca.brightstor.arcserve.util.jobscript.container;

public interface ARCserveJobBuilder extends ARCserveJobBuilderBase {
    EmptyJSObjectContainer getEmptyContainer();
}
