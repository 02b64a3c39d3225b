package com.ca.brightstor.arcserve.util.jobscript.transform;

/**
 * JobScript解析器，将解析产生的事件交给{@link JSWriter}。
 */
public interface JSReader extends JSParser {

    /** 是否产生注释的特性名 */
    public static final String FEATURE_GENERATE_COMMENTS = "http://ca.com/brightstor/BAB/jobscript/features/generateComments";
	
	/**
	 * SimpleTransformer sets this in its constructor and again whenever its reader or writer is
	 * replaced.
	 */
	public void setJSWriter(JSWriter handler);
	
	public JSWriter getJSWriter();

    /**
     * Called to enable or disable feature.
     * 
     * @param name
     * @param enable
     * @throws UnsupportedFeatureException
     */
    public void setFeature(String name, boolean enable) throws UnsupportedFeatureException;

    /**
     * Called to get current setting of the feature.
     * 
     * @param name
     * @return
     * @throws UnsupportedFeatureException
     */
    public boolean getFeature(String name) throws UnsupportedFeatureException;
}
