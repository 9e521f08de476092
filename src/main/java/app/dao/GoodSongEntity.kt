/*
 * Room row of act_good_song_collection_table holding a song URL and a duration string under a
 * generated key.
 */
package app.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "act_good_song_collection_table")
data class GoodSongEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") @JvmField val rowId: Long,
    @JvmField var songUrl: String,
    @ColumnInfo(name = "during") @JvmField var duration: String
) : Serializable {
}
