// Stand-in for the Hyphenate chat SDK (not served by any registry here): the error codes the app reads.
package com.hyphenate;

public class EMError {
    /** The account has logged in on another device. */
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
}
