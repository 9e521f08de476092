// Stand-in for the novel SDK (com.bytedance.sdk.nov), which is not available: the service behind
// NovSdk. Categories and stories come from assets/nov/stories.json, the bookshelf is a list of
// story ids (newest first) in SharedPreferences. Results are handed back at once, on the caller's
// thread.
package com.bytedance.sdk.nov.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.nov.api.model.NovCategory;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LocalNovService implements INovService, INovWidgetFactory {
    static final int ERROR_PARAMS = -101;
    static final int ERROR_DATA = -102;
    private static final String SHELF = "nov_bookshelf";

    private final Context context;
    private final List<NovCategory> categories = new ArrayList<>();
    private final Map<Integer, NovStory> stories = new LinkedHashMap<>();
    private final Map<Integer, String> texts = new LinkedHashMap<>();
    private DJXError loadError;

    LocalNovService(Context context) {
        this.context = context;
        try (InputStream in = context.getAssets().open("nov/stories.json")) {
            JSONObject root = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
            Map<Integer, String> names = new LinkedHashMap<>();
            JSONArray cats = root.getJSONArray("categories");
            for (int i = 0; i < cats.length(); i++) {
                NovCategory category = new NovCategory();
                category.id = cats.getJSONObject(i).getInt("id");
                category.name = cats.getJSONObject(i).getString("name");
                categories.add(category);
                names.put(category.id, category.name);
            }
            JSONArray list = root.getJSONArray("stories");
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                NovStory story = new NovStory();
                story.id = item.getInt("id");
                story.title = item.getString("title");
                story.categoryId = item.getInt("categoryId");
                story.categoryName = names.get(story.categoryId);
                story.coverImage = item.optString("coverImage", null);
                stories.put(story.id, story);
                texts.put(story.id, item.getString("text"));
            }
        } catch (Exception e) {
            loadError = DJXError.build(ERROR_DATA, "story data unreadable: " + e.getMessage());
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @Override
    public void requestCategoryList(INovCallback<List<NovCategory>> callback) {
        if (loadError != null) {
            callback.onError(loadError);
        } else {
            callback.onSuccess(new ArrayList<>(categories), new DJXOthers());
        }
    }

    @Override
    public void requestStoryByCategory(int categoryId, int status, int page, int pageSize,
            INovCallback<List<NovStory>> callback) {
        if (categoryId <= 0 || page < 1 || pageSize < 1) {
            callback.onError(DJXError.build(ERROR_PARAMS, "invalid story request parameters"));
            return;
        }
        if (loadError != null) {
            callback.onError(loadError);
            return;
        }
        List<NovStory> matching = new ArrayList<>();
        for (NovStory story : stories.values()) {
            if (story.categoryId == categoryId) {
                matching.add(story);
            }
        }
        deliverPage(matching, page, pageSize, callback);
    }

    @Override
    public void getStoryFavorite(int page, int pageSize, INovCallback<List<NovStory>> callback) {
        if (page < 1 || pageSize < 1) {
            callback.onError(DJXError.build(ERROR_PARAMS, "invalid bookshelf request parameters"));
            return;
        }
        List<NovStory> shelf = new ArrayList<>();
        for (int id : shelfIds()) {
            NovStory story = stories.get(id);
            if (story != null) {
                shelf.add(story);
            }
        }
        deliverPage(shelf, page, pageSize, callback);
    }

    @Override
    public void setStoryFlag(int storyId, boolean favorite, INovCallback<Boolean> callback) {
        if (!stories.containsKey(storyId)) {
            callback.onError(DJXError.build(ERROR_PARAMS, "no story " + storyId));
            return;
        }
        List<Integer> ids = shelfIds();
        ids.remove(Integer.valueOf(storyId));
        if (favorite) {
            ids.add(0, storyId);
        }
        StringBuilder value = new StringBuilder();
        for (int id : ids) {
            value.append(value.length() == 0 ? "" : ",").append(id);
        }
        prefs().edit().putString(SHELF, value.toString()).apply();
        callback.onSuccess(true, new DJXOthers());
    }

    boolean isOnShelf(int storyId) {
        return shelfIds().contains(storyId);
    }

    String textOf(int storyId) {
        return texts.get(storyId);
    }

    NovStory story(int storyId) {
        return stories.get(storyId);
    }

    @Override
    public void openReader(NovWidgetReaderParams params) {
        Intent intent = new Intent(context, NovReaderActivity.class)
                .putExtra(NovReaderActivity.EXTRA_STORY_ID, params.story.id)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("nov_sdk", Context.MODE_PRIVATE);
    }

    private List<Integer> shelfIds() {
        List<Integer> ids = new ArrayList<>();
        for (String id : prefs().getString(SHELF, "").split(",")) {
            if (!id.isEmpty()) {
                ids.add(Integer.parseInt(id));
            }
        }
        return ids;
    }

    private static void deliverPage(List<NovStory> all, int page, int pageSize,
            INovCallback<List<NovStory>> callback) {
        int from = Math.min((page - 1) * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        DJXOthers others = new DJXOthers();
        others.hasMore = to < all.size();
        callback.onSuccess(new ArrayList<>(all.subList(from, to)), others);
    }
}
