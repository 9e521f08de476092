/*
 * Holds the Play tab's views as public final fields, so screen code reaches them without looking
 * them up. The class is abstract, so a subclass built from the inflated layout hands each view to
 * the constructor. The constructor passes the root and binding component to ViewDataBinding first
 * and then only stores the views.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the Play tab: the two ranking lists, their "more" links, the new-folder button and
 * the folder grid.
 */
public abstract class FragmentPlayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCreateFolder;

  @NonNull
  public final TextView btnFileImport;

  @NonNull
  public final TextView btnFileView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListMovie;

  @NonNull
  public final RecyclerView rvListTeleplay;

  public FragmentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, RecyclerView rvListMovie, RecyclerView rvListTeleplay,
      TextView btnFileView, TextView btnFileImport, TextView btnCreateFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.rvListMovie = rvListMovie;
    this.rvListTeleplay = rvListTeleplay;
    this.btnFileView = btnFileView;
    this.btnFileImport = btnFileImport;
    this.btnCreateFolder = btnCreateFolder;
  }
}
