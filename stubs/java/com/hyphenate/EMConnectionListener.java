// Stand-in for the Hyphenate chat SDK (not served by any registry here): hears the IM connection's events.
package com.hyphenate;

public interface EMConnectionListener {
    void onDisconnected(int errorCode);
}
