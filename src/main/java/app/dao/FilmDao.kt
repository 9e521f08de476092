/*
 * Room access to film_table: a lookup by type and date, plus plain insert, update and delete.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface FilmDao {
    /**
     * LIMIT 1 returns at most one row even if several share the pair, and null when none match.
     */
    @Query("SELECT * FROM film_table WHERE type = :type AND date = :date LIMIT 1")
    fun findByTypeAndDate(type: Int, date: String): FilmEntity?

    @Insert
    fun insert(entity: FilmEntity)

    @Update
    fun update(entity: FilmEntity)

    @Delete
    fun delete(entity: FilmEntity)
}
