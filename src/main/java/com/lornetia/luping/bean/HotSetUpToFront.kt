/*
 * Declares an empty class with no fields or methods.
 */
package com.lornetia.luping.bean

class HotSetUpToFront()
