/*
 * Adds a fixed int code beside JSConstant's token; subclasses pass both through this
 * package-private constructor, and the code cannot change afterwards.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

/**
 * Base for single-valued constants: one number and one token.
 */
public abstract class SingleValueConstant extends JSConstant {
    private int numValue;
    SingleValueConstant(int numValue, String token) {
        super(token);
        this.numValue = numValue;
    }

    public int getNumValue(){
        return numValue;
    }
}
