package app.videoedit.ui.db.dao

import androidx.room.Dao
import androidx.room.Query
import app.videoedit.ui.db.entity.FilterEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FilterDao {
    /** The filtered videos, newest first; emits again after each change of the table. */
    @Query("SELECT * FROM filter ORDER BY time DESC")
    fun getAll(): Flow<List<FilterEntity>>
}
