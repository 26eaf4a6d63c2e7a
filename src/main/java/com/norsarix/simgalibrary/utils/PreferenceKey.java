package com.norsarix.simgalibrary.utils;

/**
 * Hawk keys of the signed-in user's profile.
 */
public class PreferenceKey {
    public static final String AVATAR = "avatar";
    public static final String NICKNAME = "nickname";
}
