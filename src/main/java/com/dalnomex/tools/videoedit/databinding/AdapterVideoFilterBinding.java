/*
 * Abstract binding base for a filter list cell that holds four views as final fields, filled by
 * the subclass constructor from the inflated layout; layoutView receives the cell's root view.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a filter list cell: its icon, name and selection mark.
 */
public abstract class AdapterVideoFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View layoutView;

  @NonNull
  public final View selectView;

  @NonNull
  public final TextView textView;

  protected AdapterVideoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      View layoutView,
      View selectView,
      TextView textView) {
    // The super call must run before the fields are set, and the views are fixed from then on.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutView = layoutView;
    this.selectView = selectView;
    this.textView = textView;
  }
}
