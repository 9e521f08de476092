/*
 * Room row of video_table that links a video name and path to a folder through both foldId and
 * foldName.
 */
package app.dao

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "video_table")
data class VideoEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long,
    @JvmField val videoName: String,
    @JvmField val foldId: Long,
    @JvmField val foldName: String,
    @JvmField val path: String
) : Serializable {

    /**
     * Room skips this no-arg constructor, which fills zeros and empty strings.
     */
    @Ignore
    constructor() : this(foldId = 0L, videoName = "", foldName = "", id = 0L, path = "") {}
}
