package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the rename dialog: the name field, a close button, confirm, and the title
 * (cancelButton, which RenameDialog sets to the dialog's title).
 */
public abstract class DialogRenameBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText inputEdit;

  public DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEdit, ImageView clearButton, TextView confirmButton, TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }
}
