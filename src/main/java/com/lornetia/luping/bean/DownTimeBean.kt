package com.lornetia.luping.bean

/**
 * EventBus event of RecordFragment: seconds recorded so far, 0 when the recording ends.
 */
class DownTimeBean(var time: Long)
