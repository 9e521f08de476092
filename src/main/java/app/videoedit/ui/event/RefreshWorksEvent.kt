package app.videoedit.ui.event

/**
 * Posted on EventBus after a work was saved to the works library, for a list of works to reload.
 */
class RefreshWorksEvent
