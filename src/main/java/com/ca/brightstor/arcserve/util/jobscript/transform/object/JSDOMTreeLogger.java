/*
 * Default DOM tree hook used by the object reader and writer: when debug logging is on, it
 * serializes the whole document through an identity transform into an in-memory byte buffer, and
 * otherwise it returns at once.
 */
package com.ca.brightstor.arcserve.util.jobscript.transform.object;

import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;

import java.io.ByteArrayOutputStream;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class JSDOMTreeLogger implements JSDOMTreeEditor
{
    private static Logger logger = Logger.getLogger(JSDOMTreeLogger.class);

    public void handle(Document document)
    {
        // Skip the transformer setup entirely unless debug output is enabled, because the work is
        // a full serialization of the tree.
        if (!logger.isDebugEnabled())
            return;
        try
        {
            TransformerFactory xformFactory = TransformerFactory.newInstance();
            Transformer idTransform = xformFactory.newTransformer();
            Source input = new DOMSource(document);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Result output = new StreamResult(baos);
            idTransform.transform(input, output);
        }
        catch (Exception e)
        {
            // Any transformer failure is caught and reported as a warning, so the caller's
            // conversion carries on.
            logger.warn("Failed to log internal DOM tree.", e);
        }
    }
}
