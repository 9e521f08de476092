/*
 * Room access to act_song_play_history_table: list rows with the highest id first, clear the
 * table, delete by URL, and insert, update or delete a single entity.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface SongPlayHistoryDao {
    @Query("SELECT * FROM act_song_play_history_table ORDER BY id DESC")
    fun getAll(): List<SongPlayHistoryEntity>

    @Query("DELETE FROM act_song_play_history_table")
    fun deleteAll()

    /**
     * Deletes all rows with that URL, so every history entry for one song is removed together.
     */
    @Query("DELETE FROM act_song_play_history_table WHERE songUrl = :songUrl")
    fun deleteBySongUrl(songUrl: String)

    @Insert
    fun insert(songPlayHistoryEntity: SongPlayHistoryEntity)

    @Update
    fun update(songPlayHistoryEntity: SongPlayHistoryEntity)

    @Delete
    fun delete(songPlayHistoryEntity: SongPlayHistoryEntity)
}
