/*
 * Holds the title and message text views of the permission explanation dialog. It also provides
 * static factories that inflate dialog_permission, or bind a view already inflated from it, with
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

import com.galrora.xqmfct.R;

/**
 * Binding for the permission explanation shown while the system asks.
 */
public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Content comes before title in the parameters, while the subclass's id map numbers the title
   * first. Both are TextViews, so only the argument order keeps them apart.
   */
  public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (DialogPermissionBinding) ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, for a view that the caller places itself.
    return inflate(inflater, null, false);
  }

  public static DialogPermissionBinding bind(@NonNull View view) {
    return (DialogPermissionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_permission);
  }
}
