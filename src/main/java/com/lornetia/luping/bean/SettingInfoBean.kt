/*
 * Serializable set of selected position indexes, all starting at 0 except downTimePosition (1) and
 * voicePosition (2).
 */
package com.lornetia.luping.bean

import java.io.Serializable

class SettingInfoBean : Serializable {
    var resolutionPosition = 0
    var frameRatePosition = 0
    var bitRatePosition = 0
    var downTimePosition = 1
    var orientationPosition = 0
    var voicePosition = 2
}
