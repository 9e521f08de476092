/*
 * Mutable pair of float offsets, both starting at zero.
 */
package app.editor.model

// 一对浮点数值
class PointFloat {
    var offsetX = 0f
    var offsetY = 0f
}
