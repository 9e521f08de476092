/*
 * Builds the permission list once, in onCreate, from three string arrays matched by position: the
 * permissions to check, their display names and their uses. Each entry inflates a row straight
 * into the list container. The row shows the grant state twice, as a suffix on the name and as the
 * icon's selected state.
 */
package com.galrora.xqmfct.ui.sdkInfo

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.sdkinfo.listeners.PermissionCloseListener
import com.galrora.xqmfct.R
import com.galrora.xqmfct.databinding.ListitemPermissionBinding

/**
 * Lists the permissions the app asks for, each with what it is for and whether it is granted.
 */
class PermissionSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_setting)
        findViewById<View>(R.id.iv_back).setOnClickListener(PermissionCloseListener(this))
        val list = findViewById<LinearLayout>(R.id.permission_list)
        val names = resources.getStringArray(R.array.permission_names)
        val uses = resources.getStringArray(R.array.permission_uses)
        // names[i] and uses[i] follow the index in permissions, so the arrays must share one
        // order, and names and uses need at least as many entries. With 5 permissions and 4 names,
        // the fifth row throws ArrayIndexOutOfBoundsException.
        resources.getStringArray(R.array.permissions).forEachIndexed { i, permission ->
            val item: ListitemPermissionBinding = DataBindingUtil.inflate(layoutInflater, R.layout.listitem_permission, list, true)
            val granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
            item.tvPermissionName.text = names[i] + if (granted) "（已开启）" else "（未开启）"
            item.tvPermissionDes.text = uses[i]
            item.ivPermission.isSelected = granted
        }
    }
}
