/*
 * Empty class with no members, so an instance carries nothing but its type.
 */
package com.galrora.xqmfct.bean

class HotSetUpToFront
