/*
 * Room access to both fold_table and video_table. Insert, update and delete are overloaded by
 * entity type, so the argument's class picks the table.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface VideoFoldDao {
    /**
     * Folds come back with the highest id first.
     */
    @Query("SELECT * FROM fold_table ORDER BY id DESC")
    fun getAllFolds(): List<FoldEntity>

    @Query("DELETE FROM fold_table WHERE id = :id")
    fun deleteFoldById(id: Long)

    @Insert
    fun insert(foldEntity: FoldEntity)

    @Update
    fun update(foldEntity: FoldEntity)

    @Delete
    fun delete(foldEntity: FoldEntity)

    /**
     * Returns only the videos whose foldId equals the argument, with the highest id first.
     */
    @Query("SELECT * FROM video_table WHERE foldId = :foldId ORDER BY id DESC")
    fun getVideosByFoldId(foldId: Long): List<VideoEntity>

    @Query("DELETE FROM video_table WHERE id = :id")
    fun deleteVideoById(id: Long)

    @Insert
    fun insert(videoEntity: VideoEntity)

    @Update
    fun update(videoEntity: VideoEntity)

    @Delete
    fun delete(videoEntity: VideoEntity)
}
