/*
 * A mutable record of one album: its bucket id, name, item count, and the path and MIME type of
 * its first item. It also holds a list of PhotoBean that callers fill in place.
 */
package com.galrora.xqmfct.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One album (MediaStore bucket) of the device: its name, size and cover.
 */
public class PhotoFolderBean {
    private long bucketId;
    private String folderName;
    /**
     * Stored on its own. Nothing in the class keeps it equal to data.size().
     */
    private int folderTotalNum;
    private String firstImagePath;
    private String firstMimeType;
    /**
     * Starts empty and never null. It has no setter, and getData returns this same list, so items
     * are added through it.
     */
    private List<PhotoBean> data = new ArrayList<>();

    public long getBucketId() { return bucketId; }
    public void setBucketId(long bucketId) { this.bucketId = bucketId; }
    public String getFolderName() { return folderName; }
    public void setFolderName(String folderName) { this.folderName = folderName; }
    public int getFolderTotalNum() { return folderTotalNum; }
    public void setFolderTotalNum(int folderTotalNum) { this.folderTotalNum = folderTotalNum; }
    public String getFirstImagePath() { return firstImagePath; }
    public void setFirstImagePath(String firstImagePath) { this.firstImagePath = firstImagePath; }
    public String getFirstMimeType() { return firstMimeType; }
    public void setFirstMimeType(String firstMimeType) { this.firstMimeType = firstMimeType; }
    public List<PhotoBean> getData() { return data; }
}
