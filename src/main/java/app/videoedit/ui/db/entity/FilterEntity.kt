package app.videoedit.ui.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A filtered video of the works library: when, and where it lies.
 */
@Entity(tableName = "filter")
class FilterEntity(var time: Long, var path: String) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
