// Stand-in for the novel SDK (com.bytedance.sdk.nov), which is not available: a story of the
// catalogue, without its text (the reader loads that).
package com.bytedance.sdk.nov.api.model;

public class NovStory {
    public int id;
    public String title;
    public int categoryId;
    public String categoryName;
    /** Cover image URL; the stand-in's stories have none, so covers show the placeholder. */
    public String coverImage;
}
