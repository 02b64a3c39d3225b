/*
 * Packaging-side reader that turns an in-memory job object back into job-script events. It
 * traverses the job's container into a DOM tree using its four feature flags, lets an optional DOM
 * hook see the tree, then replays the tree through an internal XML reader. That XML reader emits
 * to the same writer as this reader, and the writer reaches it only through setJSWriter. File,
 * text, stream and DOM inputs are refused with UnsupportedOperationException.
 */
package com.ca.brightstor.arcserve.util.jobscript.transform.object;

import com.ca.brightstor.arcserve.util.jobscript.JSException;
import com.ca.brightstor.arcserve.util.jobscript.container.ARCserveJobBuilder;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectTreeTraverser;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;
import com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSReader;
import com.ca.brightstor.arcserve.util.jobscript.transform.JSParser;
import com.ca.brightstor.arcserve.util.jobscript.transform.JSWriter;
import com.ca.brightstor.arcserve.util.jobscript.transform.UnsupportedFeatureException;
import com.ca.brightstor.arcserve.util.jobscript.transform.xml.XmlJSReader;

import java.io.IOException;
import java.io.InputStream;

import org.w3c.dom.Document;

public class ObjectJSReader extends AbstractJSReader
{
    private static Logger logger = Logger.getLogger(ObjectJSReader.class);

    /**
     * Feature keys matched with equals in setFeature and getFeature; ObjectJSHolderImpl passes
     * these same constants, and ENABLE_VALID_CHECK has the same text as ObjectJSWriter's key.
     */
    public static String OUTPUT_NULL_PROPERY = "http://ca.com/brightstor/BAB/jobscript/features/object/omitNullProperty";
    public static String OUTPUT_IN_ORDER = "http://ca.com/brightstor/BAB/jobscript/features/object/outputInOrder";
    public static String OUTPUT_DATE_BY_INTEGER = "http://ca.com/brightstor/BAB/jobscript/features/object/outputDateByInteger";
    public static String ENABLE_VALID_CHECK = "http://ca.com/brightstor/BAB/jobscript/features/object/enableValidCheck";

    /**
     * Flag defaults; they are copied onto a fresh traverser on each parseJobObject call, so a
     * change applies to the next job parsed.
     */
    private boolean outputNullProperty = false;
    private boolean outputInOrder = true;
    private boolean outputDateByInteger = true;
    private boolean enableValidityCheck = true;

    private ARCserveJobBuilder jobBuilder;

    /**
     * Hook given the traversed DOM before it is replayed; it defaults to JSDOMTreeLogger and may
     * be set to null to skip the step.
     */
    private JSDOMTreeEditor domEditor;

    private XmlJSReader xmlReader;

    public ObjectJSReader(ARCserveJobBuilder jobBuilder)
    {
        this.jobBuilder = jobBuilder;
        this.xmlReader = new XmlJSReader();
        this.domEditor = new JSDOMTreeLogger();
    }

    /**
     * The writer is handed to the internal XML reader as well as to the base class, because the
     * XML reader is what emits the events when the DOM is replayed.
     */
    public void setJSWriter(JSWriter writer)
    {
        this.xmlReader.setJSWriter(writer);
        super.setJSWriter(writer);
    }

    /**
     * Unrecognized keys fall through to the base class, which may throw
     * UnsupportedFeatureException.
     */
    public void setFeature(String feature, boolean value) throws UnsupportedFeatureException
    {
        if (OUTPUT_NULL_PROPERY.equals(feature))
            this.outputNullProperty = value;
        else if (OUTPUT_IN_ORDER.equals(feature))
            this.outputInOrder = value;
        else if (OUTPUT_DATE_BY_INTEGER.equals(feature))
            this.outputDateByInteger = value;
        else if (ENABLE_VALID_CHECK.equals(feature))
            this.enableValidityCheck = value;
        else
            super.setFeature(feature, value);
    }

    public boolean getFeature(String feature) throws UnsupportedFeatureException
    {
        if (OUTPUT_NULL_PROPERY.equals(feature))
            return this.outputNullProperty;
        if (OUTPUT_IN_ORDER.equals(feature))
            return this.outputInOrder;
        if (OUTPUT_DATE_BY_INTEGER.equals(feature))
            return this.outputDateByInteger;
        if (ENABLE_VALID_CHECK.equals(feature))
            return this.enableValidityCheck;
        return super.getFeature(feature);
    }

    protected void parseFile(String fileName)
        throws IOException, JSException
    {
        throw new UnsupportedOperationException("XML Job Script Reader cannot parse a job object.");
    }

    protected void parseJobScriptText(String text)
        throws IOException, JSException
    {
        throw new UnsupportedOperationException("XML Job Script Reader cannot parse a job object.");
    }

    protected void parseInputStream(InputStream stream)
        throws IOException, JSException
    {
        throw new UnsupportedOperationException("XML Job Script Reader cannot parse a job object.");
    }

    protected void parseDOM(Document dom)
        throws JSException
    {
        throw new UnsupportedOperationException("Text Job Script Reader cannot parse a DOM tree.");
    }

    protected void parseJobObject(ARCserveJob job) throws JSException
    {

        // Compares by reference: the job's container must have been built by this very builder
        // instance, otherwise an IllegalArgumentException is logged and thrown before any
        // traversal.
        if (job.getContainer().getJobBuilder() != this.jobBuilder) {
            IllegalArgumentException e = new IllegalArgumentException("The job is not created by this job builer.");

            logger.error("IOException occurs when parse DOM tree.", e);
            throw e;
        }

        // Turn the job object into a DOM tree, then feed it through the XML reader
        JSObjectTreeTraverser traverser = new JSObjectTreeTraverser(job.getContainer());

        traverser.setEnableValidityCheck(this.enableValidityCheck);
        traverser.setOutputInOrder(this.outputInOrder);
        traverser.setOutputDateByInteger(this.outputDateByInteger);
        traverser.setOutputNullProperty(this.outputNullProperty);

        Document doc = traverser.traverse(job);

        // The hook runs on the finished tree, after the traversal settings took effect and before
        // replay, so an editor that alters doc changes what the writer receives.
        if (this.domEditor != null) {
            this.domEditor.handle(doc);
        }
        try
        {
            // An IOException during replay is logged here and not passed on to the caller.
            this.xmlReader.parse(doc, JSParser.SourceType.DOM_TREE);
        }
        catch (IOException e)
        {
            logger.error("IOException occurs when parse DOM tree.", e);
        }
    }

    public void setJSDOMTreeEditor(JSDOMTreeEditor editor)
    {
        this.domEditor = editor;
    }

    public JSDOMTreeEditor getJSDOMTreeEditor()
    {
        return this.domEditor;
    }
}
