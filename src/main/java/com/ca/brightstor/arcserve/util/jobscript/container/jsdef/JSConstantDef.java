/*
 * Holds attribute state common to constant definitions: an unused flag, false by default, and a
 * number format that stays null unless hex, decimal or octet was given.
 */
package com.ca.brightstor.arcserve.util.jobscript.container.jsdef;

import com.ca.brightstor.arcserve.util.jobscript.constants.TokenType;

public abstract class JSConstantDef {
    private boolean unused = false;

    private TokenType format = null;

    public boolean isUnused() {
        return unused;
    }

    public void setUnused(boolean unused) {
        this.unused = unused;
    }

    public TokenType getFormat() {
        return format;
    }

    public void setFormat(TokenType format) {
        this.format = format;
    }

}
