/*
 * Raised by setFeature and getFeature in the abstract reader and writer for any unrecognised
 * feature name.
 */
package com.ca.brightstor.arcserve.util.jobscript.transform;

import com.ca.brightstor.arcserve.util.jobscript.JSBuilderException;

/**
 * 请求了不支持的特性时抛出。
 */
public class UnsupportedFeatureException extends JSBuilderException {

    private static final long serialVersionUID = 9037866920886386402L;

}
