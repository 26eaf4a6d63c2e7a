// Stand-in for the Hyphenate chat SDK (not served by any registry here): a video message's body.
package com.hyphenate.chat;

public class EMVideoMessageBody extends EMFileMessageBody {
    private final String localThumb;
    private final int duration;

    public EMVideoMessageBody(String videoFilePath, String thumbPath, int duration) {
        super(videoFilePath);
        this.localThumb = thumbPath;
        this.duration = duration;
    }

    /** The thumbnail's path on this phone; null for a video sent from elsewhere. */
    public String getLocalThumb() {
        return localThumb;
    }

    /** In seconds. */
    public int getDuration() {
        return duration;
    }
}
