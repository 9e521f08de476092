package app.videoedit.ui.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A video saved to the works library: when, where the saved copy lies, and its MD5 or file name.
 */
@Entity(tableName = "clear_result")
class ClearResultItem(var time: Long, var path: String, var name: String?) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
