/*
 * A JSHandler whose behaviour can be switched by named features; generate-comments is the only one
 * AbstractJSWriter accepts.
 */
package com.ca.brightstor.arcserve.util.jobscript.transform;

/**
 * <p>
 * 可配置特性的JobScript事件处理器。
 * </p>
 */
public interface JSWriter extends JSHandler {

    public static final String FEATURE_GENERATE_COMMENTS = "com.ca.brightstor.arcserve.util.jobscript/features/generateComments";
    
    public void setFeature(String feature, boolean state) throws UnsupportedFeatureException;

    public boolean getFeature(String feature) throws UnsupportedFeatureException;
}
