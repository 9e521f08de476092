package com.dalnomex.tools.widgets.photoselect.data

/**
 * A photo of the picker grid: its file, whether it is selected and its number among the selected.
 */
class PhotoBean(var path: String, var isSelected: Boolean = false, var selectNumber: Int = 0)
