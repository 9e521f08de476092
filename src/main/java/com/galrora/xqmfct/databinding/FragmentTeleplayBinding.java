package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the TV series ranking: refresh, the top three rows and the rest of the list.
 * The rows use the views (and ids) of the movie ranking's name, box-office and show-rate columns.
 */
public abstract class FragmentTeleplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvHeat1;

  @NonNull
  public final TextView tvHeat2;

  @NonNull
  public final TextView tvHeat3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvReleaseInfo1;

  @NonNull
  public final TextView tvReleaseInfo2;

  @NonNull
  public final TextView tvReleaseInfo3;

  public FragmentTeleplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRefresh, RecyclerView rvList, TextView tvName1, TextView tvReleaseInfo1,
      TextView tvHeat1, TextView tvName2, TextView tvReleaseInfo2, TextView tvHeat2,
      TextView tvName3, TextView tvReleaseInfo3, TextView tvHeat3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.rvList = rvList;
    this.tvName1 = tvName1;
    this.tvReleaseInfo1 = tvReleaseInfo1;
    this.tvHeat1 = tvHeat1;
    this.tvName2 = tvName2;
    this.tvReleaseInfo2 = tvReleaseInfo2;
    this.tvHeat2 = tvHeat2;
    this.tvName3 = tvName3;
    this.tvReleaseInfo3 = tvReleaseInfo3;
    this.tvHeat3 = tvHeat3;
  }
}
