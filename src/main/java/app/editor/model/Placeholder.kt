package app.editor.model

// 空的占位类型
class Placeholder
