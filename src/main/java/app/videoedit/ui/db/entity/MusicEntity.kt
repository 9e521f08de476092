package app.videoedit.ui.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A photo saved to the works library: when, where the saved copy lies, and its size in bytes.
 */
@Entity(tableName = "music")
class MusicEntity(var time: Long, var path: String, var size: Long) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
