/*
 * Exposes the single image view of a cover strip cell. That image view is also the layout's root,
 * and no variable is bound.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a cover strip cell.
 */
public abstract class AdapterCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected AdapterCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
