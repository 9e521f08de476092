/*
 * Keeps the home video list in memory and mirrors it as JSON in shared preferences under
 * homeVideoList. initData must run first: it loads the saved list; if that is empty it copies six
 * bundled asset videos into cache and saves them, otherwise it drops entries whose files are gone.
 * addItem and delItem keep the list sorted newest first, notify listChange, then save.
 */
package com.lornetia.luping.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lornetia.luping.VideoRecordSdk
import com.lornetia.luping.bean.VideoItem
import java.io.File
import java.lang.reflect.Type

object HomeVideoDataHelper {
    /**
     * Single optional listener, called synchronously after each add or delete; initData never
     * calls it.
     */
    var listChange: (()->Unit)? = null
    var videoList = mutableListOf<VideoItem>()

    private fun sortByTime() {
        if (videoList.size > 1) {
            // Descending by time; the default videos get times 5 down to 0, so they keep their
            // listed order.
            videoList.sortWith(Comparator { o1, o2 ->
                compareValues(o2.time, o1.time)
            })
        }
    }

    fun addItem(video: VideoItem) {
        this.videoList.add(video)
        sortByTime()
        listChange?.invoke()
        saveData()
    }

    fun delItem(videoPath: String) {
        // Removes only the first entry with a matching path; an unknown path changes, notifies and
        // saves nothing.
        val video = videoList.firstOrNull { it.path == videoPath }
        if (video != null) {
            videoList.remove(video)
            sortByTime()
            listChange?.invoke()
            saveData()
        }
    }

    // 默认数据和本地数据
    fun initData(context: Context) {
        // 本地数据
        val localData = SharePreferenceUtils.get(VideoRecordSdk.getmInstance(), "homeVideoList", "") as String
        if (localData.isNotEmpty()) {
            val type: Type = object : TypeToken<List<VideoItem?>?>() {}.type
            // Replaces the whole list, discarding any items already held in memory.
            videoList = Gson().fromJson(localData, type)
        }

        if (videoList.isEmpty()) {
            // 默认数据
            AssetsHelper.readFile(context, "以梦为马，不负韶华.mp4")?.apply {
                videoList.add(VideoItem(this.path, 5))
            }
            AssetsHelper.readFile(context, "城市下雨升格.mp4")?.apply {
                videoList.add(VideoItem(this.path, 4))
            }
            AssetsHelper.readFile(context, "夏天盛放的花朵.mp4")?.apply {
                videoList.add(VideoItem(this.path, 3))
            }
            AssetsHelper.readFile(context, "桥墩上晃动的光影.mp4")?.apply {
                videoList.add(VideoItem(this.path, 2))
            }
            AssetsHelper.readFile(context, "梅里雪山星空延时.mp4")?.apply {
                videoList.add(VideoItem(this.path, 1))
            }
            AssetsHelper.readFile(context, "翻腾的云朵高清蓝天白云.mp4")?.apply {
                videoList.add(VideoItem(this.path, 0))
            }
            sortByTime()
            saveData()
        } else {
            // 本地数据，过滤掉已经删除的本地文件信息
            videoList =
                videoList.filter { item -> item.path.isNotEmpty() && File(item.path).exists() }
                    .toMutableList()
            sortByTime()
        }
    }

    fun saveData() {
        SharePreferenceUtils.put(VideoRecordSdk.getmInstance(), "homeVideoList", Gson().toJson(videoList))
    }
}
