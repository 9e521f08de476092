package app.common.base.helper

import android.content.Context
import android.util.Log
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.videoedit.ui.PlayerUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

/**
 * The steps the editor screens take to set up a preview player, with their arguments as the
 * screens pass them (the names of the checked values, the log tag).
 */
object EditorHelper {
    /** The player the view already has, or null. */
    @JvmStatic
    fun getPlayerChecked(url: String?, context: Context, contextName: String, view: PlayerView, viewName: String,
                         url2: String?, urlName: String): Player? = view.player

    @JvmStatic
    fun buildPlayer(context: Context, contextName: String, context2: Context): SimpleExoPlayer =
        SimpleExoPlayer.Builder(context).build()

    /** Shows the player in the view, not yet playing. */
    @JvmStatic
    fun attachPlayer(context: Context, player: Player, player2: Player, message: String, view: PlayerView,
                     player3: Player, playWhenReady: Boolean) {
        view.player = player
        player.playWhenReady = playWhenReady
        PlayerUtils.track(view, player)
    }

    /** Loads the media at url into the view's player. */
    @JvmStatic
    fun prepareMedia(view: PlayerView, url: String?, method: String, name: String, tag: String, message: String) {
        val player = view.player ?: return
        player.setMediaItem(MediaItem.fromUri(url ?: ""))
        player.prepare()
        Log.e(tag, message)
    }

    @JvmStatic
    fun setTextColorRes(context: Context, colorRes: Int, view: TextView) {
        view.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    @JvmStatic
    fun builderOf(text: String): StringBuilder = StringBuilder(text)
}
