/*
 * Holds final references to the Home tab's banner image and title, six image buttons, a TabLayout
 * and two RecyclerViews. The constructor sets each one once, and callers read them directly.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the Home tab: banner, the six entry buttons, the genre tabs, the song list and
 * the video grid.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appButton;

  @NonNull
  public final ImageView collectionButton;

  @NonNull
  public final ImageView historyButton;

  @NonNull
  public final ImageView homeBanner;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final ImageView operaListButton;

  @NonNull
  public final ImageView otherButton;

  @NonNull
  public final ImageView playMusicButton;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListActVideo;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Seven ImageView parameters come in a row: the six buttons in alphabetical order, then
   * homeBanner. The two RecyclerViews follow, rvList first and then rvListActVideo. Any two views
   * of the same type could be swapped without a compile error, so a subclass must match this order
   * exactly.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appButton, ImageView collectionButton, ImageView historyButton,
      ImageView operaListButton, ImageView otherButton, ImageView playMusicButton,
      ImageView homeBanner, RecyclerView rvList, RecyclerView rvListActVideo, TabLayout tabLayout,
      TextView homeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appButton = appButton;
    this.collectionButton = collectionButton;
    this.historyButton = historyButton;
    this.operaListButton = operaListButton;
    this.otherButton = otherButton;
    this.playMusicButton = playMusicButton;
    this.homeBanner = homeBanner;
    this.rvList = rvList;
    this.rvListActVideo = rvListActVideo;
    this.tabLayout = tabLayout;
    this.homeTitle = homeTitle;
  }
}
