/*
 * Parcelable holder for one music item. writeToParcel writes its six fields in constructor order,
 * and CREATOR reads them back in that same order.
 */
package com.dalnomex.tools.videoedit.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A piece of music on the device: its title, file, album, artist, size in bytes and length in
 * milliseconds.
 */
class Music(
    val name: String?,
    val path: String?,
    val album: String?,
    val artist: String?,
    val size: Long,
    val duration: Int
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(path)
        dest.writeString(album)
        dest.writeString(artist)
        dest.writeLong(size)
        dest.writeInt(duration)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Music> {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order.
            // Reordering either side shifts every field.
            override fun createFromParcel(source: Parcel) = Music(source.readString(), source.readString(),
                source.readString(), source.readString(), source.readLong(), source.readInt())

            override fun newArray(size: Int): Array<Music?> = arrayOfNulls(size)
        }
    }
}
