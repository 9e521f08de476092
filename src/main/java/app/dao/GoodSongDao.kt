package app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface GoodSongDao {
    /**
     * Newest first, since generated ids grow with each insert.
     */
    @Query("SELECT * FROM act_good_song_collection_table ORDER BY id DESC")
    fun getAll(): List<ActGoodSongCollectionEntity>

    @Query("DELETE FROM act_good_song_collection_table")
    fun deleteAll()

    /**
     * Removes every row with this URL, because songUrl is not unique.
     */
    @Query("DELETE FROM act_good_song_collection_table WHERE songUrl = :songUrl")
    fun deleteBySongUrl(songUrl: String)

    @Insert
    fun insert(goodSongEntity: ActGoodSongCollectionEntity)

    @Update
    fun update(goodSongEntity: ActGoodSongCollectionEntity)

    @Delete
    fun delete(goodSongEntity: ActGoodSongCollectionEntity)
}
