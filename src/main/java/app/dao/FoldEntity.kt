/*
 * Room row of fold_table with a generated id and a folder name.
 */
package app.dao

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "fold_table")
data class FoldEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long,
    @JvmField val name: String
) : Serializable {

    /**
     * This is declared outside the constructor, so the data class's equals, hashCode and copy
     * ignore selected.
     */
    @JvmField var selected : Boolean = false

    @Ignore
    constructor() : this(0L, "") {}
}
