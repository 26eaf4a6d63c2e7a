package com.hyphenate.easeui.httpnetwork;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public class MessageUtils {

}
