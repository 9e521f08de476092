/*
 * Mutable holder for an optional resId, which is null by default.
 */
package com.galrora.xqmfct.bean

class GuideBean(
    var resId: Int? = null,
)
