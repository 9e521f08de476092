/*
 * Holds the cancel button, confirm button and folder grid of the folder chooser dialog. It also
 * offers static factories that inflate dialog_fold, or wrap a view already inflated from it, using
 * the default binding component.
 */
package com.galrora.xqmfct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrora.xqmfct.R;

/**
 * Binding for the folder chooser dialog: cancel, confirm and the folder grid.
 */
public abstract class DialogFoldBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView rvList;

  public DialogFoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView btnConfirm, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.rvList = rvList;
  }

  @NonNull
  public static DialogFoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates R.layout.dialog_fold and returns the binding created for it, and
    // the cast narrows that result to this type.
    return (DialogFoldBinding) ViewDataBinding.<DialogFoldBinding>inflateInternal(inflater, R.layout.dialog_fold, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFoldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the view comes back detached, for the caller to place
    // itself, for example in a dialog.
    return inflate(inflater, null, false);
  }

  public static DialogFoldBinding bind(@NonNull View view) {
    return (DialogFoldBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fold);
  }
}
