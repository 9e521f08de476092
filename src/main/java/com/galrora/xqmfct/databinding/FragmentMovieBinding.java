/*
 * Holds final references to the movie ranking screen's refresh button, its list, and the name,
 * show rate, seat rate and box office texts for three numbered rows. The constructor sets them all
 * once for callers to read.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the movie box-office ranking: refresh, the top three rows and the rest of the list.
 */
public abstract class FragmentMovieBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBoxOffice1;

  @NonNull
  public final TextView tvBoxOffice2;

  @NonNull
  public final TextView tvBoxOffice3;

  @NonNull
  public final TextView tvMovieName1;

  @NonNull
  public final TextView tvMovieName2;

  @NonNull
  public final TextView tvMovieName3;

  @NonNull
  public final TextView tvSeatRate1;

  @NonNull
  public final TextView tvSeatRate2;

  @NonNull
  public final TextView tvSeatRate3;

  @NonNull
  public final TextView tvShowRate1;

  @NonNull
  public final TextView tvShowRate2;

  @NonNull
  public final TextView tvShowRate3;

  /**
   * After btnRefresh and rvList, the TextView parameters come four to a row, as name, show rate,
   * seat rate and box office, for row 1, then row 2, then row 3. So the sixth TextView is
   * tvShowRate2. All twelve share one type, so a shifted argument still compiles but wires the
   * wrong view.
   */
  public FragmentMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRefresh, RecyclerView rvList, TextView tvMovieName1, TextView tvShowRate1,
      TextView tvSeatRate1, TextView tvBoxOffice1, TextView tvMovieName2, TextView tvShowRate2,
      TextView tvSeatRate2, TextView tvBoxOffice2, TextView tvMovieName3, TextView tvShowRate3,
      TextView tvSeatRate3, TextView tvBoxOffice3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.rvList = rvList;
    this.tvMovieName1 = tvMovieName1;
    this.tvShowRate1 = tvShowRate1;
    this.tvSeatRate1 = tvSeatRate1;
    this.tvBoxOffice1 = tvBoxOffice1;
    this.tvMovieName2 = tvMovieName2;
    this.tvShowRate2 = tvShowRate2;
    this.tvSeatRate2 = tvSeatRate2;
    this.tvBoxOffice2 = tvBoxOffice2;
    this.tvMovieName3 = tvMovieName3;
    this.tvShowRate3 = tvShowRate3;
    this.tvSeatRate3 = tvSeatRate3;
    this.tvBoxOffice3 = tvBoxOffice3;
  }
}
