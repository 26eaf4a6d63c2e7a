package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

import java.util.List;

/**
 * Folder listing reply. data lists files and folders.
 */
public class FileBean extends BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One file or folder. fileType is "folder" or an extension; collectionUserId holds the ids of
     * the users who starred it; filePath starts with one character before the path, such as "~/a.pdf".
     */
    public static class DataBean {
        private String fileId;
        private String fileName;
        private String fileType;
        private String fileSize;
        private String createDate;
        private String collectionUserId;
        private String createUserId;
        private String filePath;
        private String folderId;

        public String getFileId() {
            return fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileType() {
            return fileType;
        }

        public String getFileSize() {
            return fileSize;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCollectionUserId() {
            return collectionUserId;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getFolderId() {
            return folderId;
        }
    }
}
