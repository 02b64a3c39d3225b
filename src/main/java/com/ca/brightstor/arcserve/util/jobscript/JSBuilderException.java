/*
 * Checked exception for job script builder failures; its four constructors pass an optional
 * message and cause unchanged to the matching Exception constructors.
 */
package com.ca.brightstor.arcserve.util.jobscript;

public class JSBuilderException extends Exception {

    public JSBuilderException() {
        super();
    }

    public JSBuilderException(String message, Throwable cause) {
        super(message, cause);
    }

    public JSBuilderException(String message) {
        super(message);
    }

    public JSBuilderException(Throwable cause) {
        super(cause);
    }

    private static final long serialVersionUID = -2385824383118615198L;


}
