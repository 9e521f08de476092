/*
 * Room row of film_table holding a date, an integer type and a data string, keyed by the generated
 * id column.
 */
package app.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "film_table")
data class FilmEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") @JvmField val rowId: Long,
    @JvmField val date: String,
    val type: Int,
    @JvmField val data: String
) : Serializable {

    /**
     * Room skips this no-arg constructor; because rowId is 0, an insert gets a generated key.
     */
    @Ignore
    constructor() : this(0L, "", 0,"") {}
}
