/*
 * Abstract binding base that keeps the cell's colorItem view as a final field, set once by the
 * subclass constructor for adapters to reach directly.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a watermark colour cell.
 */
public abstract class AdapterMarkColorBinding extends ViewDataBinding {
  @NonNull
  public final View colorItem;

  protected AdapterMarkColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View colorItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorItem = colorItem;
  }
}
