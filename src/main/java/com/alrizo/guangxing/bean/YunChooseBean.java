/*
 * Serializable holder for three string lists: folders, files and file types. Being Serializable,
 * it can be put into a Bundle or Intent whole.
 */
package com.alrizo.guangxing.bean;

import java.io.Serializable;
import java.util.List;

public class YunChooseBean implements Serializable {

    private List<String> filetypelist;
    private List<String> folderlist;
    private List<String> filelist;



    public List<String> getFiletypelist() {
        return filetypelist;
    }

    public void setFiletypelist(List<String> filetypelist) {
        this.filetypelist = filetypelist;
    }

    public List<String> getFolderlist() {
        return folderlist;
    }

    public void setFolderlist(List<String> folderlist) {
        this.folderlist = folderlist;
    }

    public List<String> getFilelist() {
        return filelist;
    }

    public void setFilelist(List<String> filelist) {
        this.filelist = filelist;
    }

    /**
     * Leaves filetypelist null, so getFiletypelist returns null until setFiletypelist is called.
     */
    public YunChooseBean(List<String> folderlist, List<String> filelist) {
        this.folderlist = folderlist;
        this.filelist = filelist;
    }

    /**
     * Stores the caller's list references, not copies, so later changes to those lists show
     * through the getters.
     */
    public YunChooseBean(List<String> folderlist, List<String> filelist, List<String> filetypelist) {
        this.folderlist = folderlist;
        this.filelist = filelist;
        this.filetypelist = filetypelist;
    }
}
