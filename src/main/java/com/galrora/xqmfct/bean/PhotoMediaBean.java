package com.galrora.xqmfct.bean;

import java.util.ArrayList;

/**
 * One page of device media, and whether another page may follow.
 */
public class PhotoMediaBean {
    private final boolean hasNextMore;
    private final ArrayList<PhotoBean> data;

    public PhotoMediaBean() {
        this(false, new ArrayList<>());
    }

    public PhotoMediaBean(boolean hasNextMore, ArrayList<PhotoBean> data) {
        this.hasNextMore = hasNextMore;
        this.data = data;
    }

    public boolean isHasNextMore() { return hasNextMore; }
    public ArrayList<PhotoBean> getData() { return data; }
}
