/*
 * Holds one movie ranking row's views as public final fields: rank, name, box-office, show-rate
 * and seat-rate texts, a LinearLayout and a plain View. The abstract class only stores whatever
 * views a subclass passes, once ViewDataBinding has taken the root.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one row of the movie ranking.
 */
public abstract class LayoutMovieBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMovieInfo;

  @NonNull
  public final TextView tvBoxOffice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSeatRate;

  @NonNull
  public final TextView tvShowRate;

  @NonNull
  public final View view;

  /**
   * Parameters follow field-name order, so a subclass must match views by name, not by where they
   * sit in the layout.
   */
  public LayoutMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMovieInfo, TextView tvBoxOffice, TextView tvName, TextView tvRank,
      TextView tvSeatRate, TextView tvShowRate, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMovieInfo = llMovieInfo;
    this.tvBoxOffice = tvBoxOffice;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvSeatRate = tvSeatRate;
    this.tvShowRate = tvShowRate;
    this.view = view;
  }
}
