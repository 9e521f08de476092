/*
 * Serves the opera catalogue: fixed genre tabs with covers, the songs of every genre and three
 * video lists, all drawn from one JSON catalogue that is parsed on first use. Every media address
 * is a host string plus the item's relative path. When the host resource is empty, the host is the
 * app's files/opera/ directory, which is filled from the assets once and remembered in localHost.
 */
package app.ads

import android.content.Context
import com.galrora.xqmfct.R
import com.galrora.xqmfct.bean.ActGoodBean
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.bean.ActVideoBean
import com.galrora.xqmfct.bean.SongData
import common.util.ToastUtils
import java.io.File

/**
 * 曲库：首页的剧种（一个剧种一个标签、一张封面），各剧种的唱段，庐剧的视频和“随心看戏”的视频。
 * 曲目在 assets/opera/catalogue.json（SongData 的格式：category 为 song 的分组是一个剧种的唱段，
 * series 是庐剧的视频，video 和 more 是随心看戏的两组视频），媒体文件也在 assets/opera/ 下。
 * 地址拼在 R.string.opera_media_host 上；它为空时拼在应用 files/opera/ 里的副本上。
 */
object OperaDataLoader {
    val genres: List<ActGoodBean> = listOf(
        ActGoodBean("京剧", R.drawable.icon_home_act_jingju),
        ActGoodBean("越剧", R.drawable.icon_home_act_yueju),
        ActGoodBean("黄梅戏", R.drawable.icon_home_act_huangmeixi),
        ActGoodBean("豫剧", R.drawable.icon_home_act_yuju),
        ActGoodBean("评剧", R.drawable.icon_home_act_pingju),
        ActGoodBean("庐剧", R.drawable.icon_home_act_luju),
        ActGoodBean("秦腔", R.drawable.icon_home_act_qinqiang),
        ActGoodBean("川剧", R.drawable.icon_home_act_chuanju),
        ActGoodBean("曲剧", R.drawable.icon_home_act_quju),
        ActGoodBean("扬剧", R.drawable.icon_home_act_yangju),
        ActGoodBean("二人转", R.drawable.icon_home_act_errenzhuan),
        ActGoodBean("民间小调", R.drawable.icon_home_act_minjianxiaodiao)
    )

    /**
     * Unlike the other two lists, this one is a mutable copy, and it is built only once, so
     * changes made by callers last for the life of the process.
     */
    val seriesVideos: MutableList<ActVideoBean> by lazy { videos("series").toMutableList() }

    val videoList: List<ActVideoBean> by lazy { videos("video") }

    val moreVideoList: List<ActVideoBean> by lazy { videos("more") }

    /**
     * Read only on first access, so a missing asset throws from whichever member touches it first.
     */
    private val catalogue: SongData by lazy {
        ToastUtils.getApp().assets.open("opera/catalogue.json").reader().use {
            GsonHolder.getInstance().gson.fromJson(it, SongData::class.java)
        }
    }

    /**
     * Null until a full copy has finished, then the directory path with a trailing slash.
     */
    private var localHost: String? = null

    /**
     * Every song of every genre, built anew on each call, since callers mark the beans they get
     * (collected, duration, time).
     */
    fun loadSongs(context: Context): List<ActGoodSongBean> {
        val host = mediaHost(context)
        // Only groups whose category is song count: with host dir/ and item url a.mp3, the address
        // is dir/a.mp3.
        return catalogue.data.filter { it.category == "song" }.flatMap { group ->
            group.items.map { ActGoodSongBean(group.name, it.title, host + it.url) }
        }
    }

    private fun videos(category: String): List<ActVideoBean> {
        // The lazy lists have no caller to take a context from, so the application from ToastUtils
        // supplies it.
        val host = mediaHost(ToastUtils.getApp())
        return catalogue.data.filter { it.category == category }.flatMap { group ->
            group.items.map { ActVideoBean(it.title, host + it.url) }
        }
    }

    private fun mediaHost(context: Context): String =
        context.getString(R.string.opera_media_host).ifEmpty { localCopy(context.applicationContext) }

    /**
     * MusicPlayer opens any address that is not http as a file, so the media are copied out of the
     * assets once, into files/opera/.
     */
    @Synchronized
    private fun localCopy(context: Context): String {
        val dir = File(context.filesDir, "opera")
        if (localHost == dir.absolutePath + "/") {
            return localHost!!
        }
        dir.mkdirs()
        // Items of every category are copied, videos included.
        for (item in catalogue.data.flatMap { it.items }) {
            val file = File(dir, item.url)
            // Files already present are left alone, so a later call copies only the missing ones.
            if (!file.exists()) {
                context.assets.open("opera/" + item.url).use { input -> file.outputStream().use { input.copyTo(it) } }
            }
        }
        // Stored only after every file is copied, so a copy that throws is tried again on the next
        // call.
        return (dir.absolutePath + "/").also { localHost = it }
    }
}
