/*
 * Constant base whose token is simply the name registered with JSEnum.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

public abstract class JSConstant extends JSEnum {
    JSConstant(String name){
        super(name);
    }
    
    public String getToken() {
        return name();
    }
}
