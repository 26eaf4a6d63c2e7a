// Stand-in for the Hyphenate chat SDK (not served by any registry here): conversations live in memory.
package com.hyphenate.chat;

public class EMChatManager {
    public void loadAllConversations() {
    }
}
