// Stand-in for the novel SDK (com.bytedance.sdk.nov), which is not available: a story category.
package com.bytedance.sdk.nov.api.model;

public class NovCategory {
    public int id;
    public String name;
}
