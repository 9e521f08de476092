/*
 * Holds the state shared by the folder-picking listeners: the folder list, its adapter, and the
 * current selection that item clicks write and the confirm button reads.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import app.dao.FoldEntity
import com.galrora.xqmfct.adapter.FoldSelectAdapter
import com.galrora.xqmfct.databinding.DialogFoldBinding

class FoldSelectDialog(
    val context: Context,
    val data: List<FoldEntity>
) {

    val adapter = FoldSelectAdapter(data)

    var selectedId = -1L
    var selectedName = ""

    var binding: DialogFoldBinding? = null
    var dialog: Dialog? = null


    interface FoldSelectListener {
        fun onFoldSelected(id: Long, name: String)
    }

}
