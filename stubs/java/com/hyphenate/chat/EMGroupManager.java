// Stand-in for the Hyphenate chat SDK (not served by any registry here): groups live on the company server.
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
