/*
 * A mutable record describing one media item: ids, paths, file name, folder name, duration, MIME
 * type, size in pixels and bytes, date added, and three selection-related values. It has no logic,
 * only a getter and a setter per field. Unset fields stay 0, null or false. Because it is
 * Serializable, instances can be put into an Intent or Bundle as a Serializable extra.
 */
package com.galrora.xqmfct.bean;

import java.io.Serializable;

/**
 * One image or video of the device, as the media picker lists it.
 */
public class PhotoBean implements Serializable {
    private long id;
    private long bucketId;
    /**
     * PhotoAdapter passes this value to Glide to load the thumbnail.
     */
    private String path;
    private String realPath;
    private String fileName;
    private String parentFolderName;
    private long duration;
    private String mimeType;
    private int width;
    private int height;
    private long size;
    private long dateAddedTime;
    /**
     * A separate flag from select. The shown adapter never reads it.
     */
    private boolean checked;
    private int num;
    /**
     * PhotoAdapter reads only this flag to choose between the selected and unselected mark icons.
     */
    private boolean select;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getBucketId() { return bucketId; }
    public void setBucketId(long bucketId) { this.bucketId = bucketId; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getRealPath() { return realPath; }
    public void setRealPath(String realPath) { this.realPath = realPath; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getParentFolderName() { return parentFolderName; }
    public void setParentFolderName(String parentFolderName) { this.parentFolderName = parentFolderName; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public long getDateAddedTime() { return dateAddedTime; }
    public void setDateAddedTime(long dateAddedTime) { this.dateAddedTime = dateAddedTime; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
    /** Picked by the user for import. */
    public boolean isSelect() { return select; }
    /**
     * Changing the flag does not refresh the list. The new mark appears only when the row is bound
     * again.
     */
    public void setSelect(boolean select) { this.select = select; }
}
