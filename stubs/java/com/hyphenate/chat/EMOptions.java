// Stand-in for the Hyphenate chat SDK (not served by any registry here): the client's options.
package com.hyphenate.chat;

public class EMOptions {
    private boolean acceptInvitationAlways;
    private boolean autoTransferMessageAttachments;
    private boolean autoDownloadThumbnail;

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public void setAutoTransferMessageAttachments(boolean value) {
        autoTransferMessageAttachments = value;
    }

    public void setAutoDownloadThumbnail(boolean value) {
        autoDownloadThumbnail = value;
    }
}
