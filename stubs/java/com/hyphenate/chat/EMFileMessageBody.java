// Stand-in for the Hyphenate chat SDK (not served by any registry here): the body of a message that carries a file.
package com.hyphenate.chat;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    private final String fileName;

    EMFileMessageBody(String localUrl) {
        this.fileName = new File(localUrl).getName();
    }

    public String getFileName() {
        return fileName;
    }
}
