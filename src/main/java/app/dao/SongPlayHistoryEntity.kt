/*
 * Room row of act_song_play_history_table recording one song URL under a generated id.
 */
package app.dao

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "act_song_play_history_table")
data class SongPlayHistoryEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long,
    @JvmField var songUrl: String
) : Serializable {
}
