package app.dao

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "film_table")
data class FilmEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val date: String,
    val type: Int,
    val data: String
) : Serializable {

    @Ignore
    constructor() : this(0L, "", 0,"") {}
}
