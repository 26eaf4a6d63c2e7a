// Stand-in for the Hyphenate chat SDK (not served by any registry here): a file message's body.
package com.hyphenate.chat;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    public EMNormalFileMessageBody(File file) {
        super(file.getPath());
    }
}
