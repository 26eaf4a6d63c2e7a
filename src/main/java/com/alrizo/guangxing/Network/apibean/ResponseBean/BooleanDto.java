package com.alrizo.guangxing.Network.apibean.ResponseBean;

/**
 * Reply of a yes or no question, such as whether signing in is allowed.
 */
public class BooleanDto {
    private boolean TrueOrFalse;

    public boolean isTrueOrFalse() {
        return TrueOrFalse;
    }
}
