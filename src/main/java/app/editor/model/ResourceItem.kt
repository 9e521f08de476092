package app.editor.model

// 资源项：资源 id 与名称
class ResourceItem(
    var resourceId: Int,
    var resourceName: String
)
