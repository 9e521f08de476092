package app.videoedit.ui

/**
 * The editor screens call PlayerUtils under this name too.
 */
typealias PlayerViewUtils = PlayerUtils
