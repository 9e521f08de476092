/*
 * Holds the single picture view of one guide page as a final field. The constructor sets it once,
 * and the code that shows the page reads it directly.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one guide page: its picture.
 */
public abstract class AdapterItemPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuide;

  public AdapterItemPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
  }
}
