package app.videoedit.ui.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.videoedit.ui.db.entity.MusicEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface VideoDao {
    @Insert
    fun insert(item: MusicEntity)

    /** The saved photos, newest first; emits again after each change of the table. */
    @Query("SELECT * FROM music ORDER BY time DESC")
    fun getAll(): Flow<List<MusicEntity>>
}
