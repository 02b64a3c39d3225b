/*
 * Abstract base for flag-style constants, storing a long number beside the token passed up to
 * JSConstant and exposing it through getNumValue.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

public abstract class MultiValueConstant extends JSConstant {
    private long numValue;
    MultiValueConstant(long num, String token) {
        super(token);
        numValue = num;
    }

    public long getNumValue(){
        return numValue;
    }
}
