/*
 * Parsing-side writer that turns job-script events into a job object. Each event is forwarded to
 * an internal XML writer set to produce a DOM tree. When the script ends, that tree is shown to an
 * optional DOM hook and built into job objects by JSObjectTreeBuilder using the stored builder.
 * initJSWriter and destroyJSWriter bracket the event calls, and destroyJSWriter returns the built
 * tree as the write result.
 */
package com.ca.brightstor.arcserve.util.jobscript.transform.object;

import com.ca.brightstor.arcserve.util.jobscript.JSException;
import com.ca.brightstor.arcserve.util.jobscript.container.ARCserveJobBuilder;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectTreeBuilder;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSPropertyType;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;
import com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSWriter;
import com.ca.brightstor.arcserve.util.jobscript.transform.JSLocator;
import com.ca.brightstor.arcserve.util.jobscript.transform.UnsupportedFeatureException;
import com.ca.brightstor.arcserve.util.jobscript.transform.xml.XmlJSWriter;

import org.w3c.dom.Document;

public class ObjectJSWriter extends AbstractJSWriter
{
    private static Logger logger = Logger.getLogger(ObjectJSWriter.class);

    public static String ENABLE_VALID_CHECK = "http://ca.com/brightstor/BAB/jobscript/features/object/enableValidCheck";

    private XmlJSWriter xmlWriter;
    private ARCserveJobBuilder jobBuilder;
    private JSDOMTreeEditor domEditor;
    /**
     * Validity-check flag passed to the tree builder; it is set through the ENABLE_VALID_CHECK
     * feature, whose key text matches ObjectJSReader's.
     */
    private boolean enableValidValidityCheck = true;

    public ObjectJSWriter(ARCserveJobBuilder jobBuilder)
    {
        // A null builder is rejected at once, since destroyJSWriter needs it to build the job.
        if (jobBuilder == null)
            throw new NullPointerException();
        this.jobBuilder = jobBuilder;
        this.xmlWriter = new XmlJSWriter();
        try
        {
            // Makes getResult return a Document, which destroyJSWriter casts to; if setting it
            // fails, the error is only logged and construction continues.
            this.xmlWriter.setFeature(XmlJSWriter.FEATURE_RETURN_DOM, true);
        }
        catch (UnsupportedFeatureException e)
        {
            logger.error("Set Feature [FEATURE_RETURN_DOM] failed on XmlJSWriter.", e);
        }
        this.domEditor = new JSDOMTreeLogger();
    }

    public void setFeature(String feature, boolean value) throws UnsupportedFeatureException
    {
        if (ENABLE_VALID_CHECK.equals(feature))
            this.enableValidValidityCheck = value;
        else
            super.setFeature(feature, value);
    }

    public boolean getFeature(String feature) throws UnsupportedFeatureException
    {
        if (ENABLE_VALID_CHECK.equals(feature))
            return this.enableValidValidityCheck;
        return super.getFeature(feature);
    }

    /**
     * The locator goes only to the internal XML writer, not to the base class.
     */
    public void setJSLocator(JSLocator locator)
    {
        this.xmlWriter.setJSLocator(locator);
    }

    protected void initJSWriter() throws JSException
    {
        this.xmlWriter.startJobScript();
    }

    protected Object destroyJSWriter() throws JSException
    {
        this.xmlWriter.endJobScript();

        // The XML writer returns a DOM tree, which is then built into the job object tree
        Document doc = (Document)this.xmlWriter.getResult();
        // As in the reader, a null hook skips this step; the default logger only reads the tree.
        if (this.domEditor != null) {
            this.domEditor.handle(doc);
        }
        // The result is the job built from the DOM, with validity checks on unless the feature was
        // turned off.
        return JSObjectTreeBuilder.buildJSObjectTreeFromDOM(this.jobBuilder, doc, this.enableValidValidityCheck);
    }

    /**
     * The level argument is dropped in every forward; only the order of element start and end
     * calls reaches the XML writer.
     */
    protected void handleJSComment(int level, String comment) throws JSException
    {
        this.xmlWriter.handleJSComment(comment);
    }

    protected void handleJSProperty(int level, JSPropertyType type, String property, String value) throws JSException
    {
        this.xmlWriter.handleJSProperty(type, property, value);
    }

    protected void handleJSProperty(int level, JSPropertyType type, String property, String value, String comment) throws JSException
    {
        this.xmlWriter.handleJSProperty(type, property, value, comment);
    }

    protected void handleJSProperty(int level, String property, String[] values, String comment) throws JSException
    {
        this.xmlWriter.handleJSProperty(property, values, comment);
    }

    protected void startJSElement(int level, String tag, String text) throws JSException
    {
        this.xmlWriter.startJSElement(tag, text);
    }

    protected void endJSElement(int level, String tag) throws JSException
    {
        this.xmlWriter.endJSElement(tag);
    }

    public void setJSDOMTreeEditor(JSDOMTreeEditor editor)
    {
        this.domEditor = editor;
    }

    public JSDOMTreeEditor getJSDOMTreeEditor() {
        return this.domEditor;
    }
}
