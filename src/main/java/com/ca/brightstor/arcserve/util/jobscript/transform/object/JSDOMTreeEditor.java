/*
 * Callback that receives a DOM job-script tree to inspect or edit.
 */
package com.ca.brightstor.arcserve.util.jobscript.transform.object;

import org.w3c.dom.Document;

public interface JSDOMTreeEditor
{
    void handle(Document document);
}
