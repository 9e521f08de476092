/*
 * Exposes the guide layout's ViewPager2 as a final field, stored after the ViewDataBinding
 * constructor receives the binding component, root view and observable-field count.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityGuideBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager2 pager;

  public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }
}
