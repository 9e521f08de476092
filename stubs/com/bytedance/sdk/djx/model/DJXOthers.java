// Stand-in for the novel SDK's result extras (com.bytedance.sdk.djx.model.DJXOthers), which is not
// available: whether a paged request has further pages.
package com.bytedance.sdk.djx.model;

public class DJXOthers {
    public boolean hasMore;
}
