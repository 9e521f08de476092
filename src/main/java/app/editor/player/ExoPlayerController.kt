/*
 * Wraps a PlayerView. It builds a SimpleExoPlayer and hands it to EditorHelper.attachPlayer only
 * when the view has no player yet. position reads the view's current player and falls back to 0
 * when none is attached.
 */
package app.editor.player

import app.common.base.helper.EditorHelper
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

/**
 * 基于 PlayerView 的 ExoPlayerController 控制器。
 */
class ExoPlayerController(
    val playerView: PlayerView
) {
    init {
        if (playerView.player == null) {
            val context = playerView.context
            val player = SimpleExoPlayer.Builder(context).build()
            EditorHelper.attachPlayer(
                context, player, player, "Builder(context).build()\u2026         })\n            }",
                playerView, player, false
            )
        }
    }

    val position: Long
        get() = playerView.player?.currentPosition ?: 0L

}
