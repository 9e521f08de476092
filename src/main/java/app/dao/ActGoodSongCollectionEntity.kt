package app.dao

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A collected song. Insert with id 0 so Room assigns the key.
 */
@Entity(tableName = "act_good_song_collection_table")
data class ActGoodSongCollectionEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    var songUrl: String,
    var during: String
) : Serializable {
}
