// Stand-in for the novel SDK (com.bytedance.sdk.nov), which is not available: its data requests.
package com.bytedance.sdk.nov.api;

import com.bytedance.sdk.nov.api.model.NovCategory;
import com.bytedance.sdk.nov.api.model.NovStory;

import java.util.List;

public interface INovService {
    void requestCategoryList(INovCallback<List<NovCategory>> callback);

    /** Stories of a category, page counted from 1; status 1 asks for every story of it. */
    void requestStoryByCategory(int categoryId, int status, int page, int pageSize,
            INovCallback<List<NovStory>> callback);

    /** The bookshelf (stories flagged as favourites), newest first, page counted from 1. */
    void getStoryFavorite(int page, int pageSize, INovCallback<List<NovStory>> callback);

    /** Puts the story on the bookshelf (true) or takes it off (false). */
    void setStoryFlag(int storyId, boolean favorite, INovCallback<Boolean> callback);
}
