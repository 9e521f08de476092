/*
 * Holds final references to the rankings screen's close button, two tab containers, each tab's
 * indicator and selected label, a LinearLayout and the ViewPager2. The constructor sets them all
 * once, and callers read them directly.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for the rankings screen: close, the two tabs with their indicator and selected
 * label, and the pager.
 */
public abstract class FragmentFilmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView firstIndicator;

  @NonNull
  public final TextView firstSelectedMark;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView secondIndicator;

  @NonNull
  public final TextView secondSelectedMark;

  @NonNull
  public final ConstraintLayout tabFirst;

  @NonNull
  public final ConstraintLayout tabSecond;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order is not the field order. The tabs come right after the close button, then
   * both indicators, the LinearLayout, both selected labels and the pager. Pairs of the same type,
   * such as the two indicators, would still compile if swapped, so a subclass must keep this
   * order.
   */
  public FragmentFilmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ConstraintLayout tabFirst, ConstraintLayout tabSecond,
      ImageView firstIndicator, ImageView secondIndicator, LinearLayout linearLayout,
      TextView firstSelectedMark, TextView secondSelectedMark, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tabFirst = tabFirst;
    this.tabSecond = tabSecond;
    this.firstIndicator = firstIndicator;
    this.secondIndicator = secondIndicator;
    this.linearLayout = linearLayout;
    this.firstSelectedMark = firstSelectedMark;
    this.secondSelectedMark = secondSelectedMark;
    this.viewPager = viewPager;
  }
}
