/*
 * Holds the parts of one permission dialog: a Dialog that stays null until assigned, its view
 * binding, and the context fixed at construction.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

import com.galrora.xqmfct.databinding.DialogPermissionBinding;

public class PermissionDialogHolder {
    public Dialog dialog = null;
    public DialogPermissionBinding binding;
    public final Context context;

    public PermissionDialogHolder(Context context) {
        this.context = context;
    }
}
