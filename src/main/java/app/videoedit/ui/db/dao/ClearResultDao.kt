package app.videoedit.ui.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.videoedit.ui.db.entity.ClearResultItem
import kotlinx.coroutines.flow.Flow

@Dao
interface ClearResultDao {
    @Insert
    fun insert(item: ClearResultItem)

    /** The saved videos, newest first; emits again after each change of the table. */
    @Query("SELECT * FROM clear_result ORDER BY time DESC")
    fun observeAll(): Flow<List<ClearResultItem>>
}
