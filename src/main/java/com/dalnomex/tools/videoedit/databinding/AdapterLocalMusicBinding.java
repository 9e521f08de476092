/*
 * Exposes a local music row: its root as itemView, a delete button, and the name and time texts.
 * No variable is bound, and nothing in this binding writes to these views.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a local music row.
 */
public abstract class AdapterLocalMusicBinding extends ViewDataBinding {
  @NonNull
  public final View btnDelete;

  @NonNull
  public final View itemView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  protected AdapterLocalMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnDelete,
      View itemView,
      TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.itemView = itemView;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }
}
