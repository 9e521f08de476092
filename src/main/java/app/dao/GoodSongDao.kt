/*
 * Room access to act_good_song_collection_table: list every row, clear the table, delete by song
 * URL, and insert, update or delete one entity.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface GoodSongDao {
    /**
     * Ordered by id descending, so rows with higher generated ids come first.
     */
    @Query("SELECT * FROM act_good_song_collection_table ORDER BY id DESC")
    fun getAll(): List<GoodSongEntity>

    @Query("DELETE FROM act_good_song_collection_table")
    fun deleteAll()

    /**
     * Removes every row whose songUrl matches, not just the first one.
     */
    @Query("DELETE FROM act_good_song_collection_table WHERE songUrl = :songUrl")
    fun deleteBySongUrl(songUrl: String)

    @Insert
    fun insert(goodSongEntity: GoodSongEntity)

    @Update
    fun update(goodSongEntity: GoodSongEntity)

    @Delete
    fun delete(goodSongEntity: GoodSongEntity)
}
