package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoCoverActivity
import com.dalnomex.tools.videoedit.weight.MyFramView

/**
 * Lets the frame strip reach the cover screen whose player it seeks.
 */
class CoverActivityListenerHolder(val activity: VideoCoverActivity) : MyFramView.OnCoverListener
