/*
 * Holds the main screen's views as final fields, together with the MainViewModel that drives them.
 * The subclass fills the fields in its constructor and implements setMainViewModel. That method
 * stores the model in mMainViewModel and schedules a rebind, which reads the model's page index
 * and tab commands. Until a model is set, getMainViewModel returns null, and a rebind leaves no
 * tab selected.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrora.xqmfct.ui.MainViewModel;

/**
 * Binding for the main screen: the tab fragments' container, the mini player bar and the
 * four tabs, whose clicks run MainViewModel's tab commands.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final RelativeLayout rlControlContent;

  @NonNull
  public final SeekBar seekBar;

  /**
   * The four tab fields are the only views the binding writes to: rebinds set their selected state
   * and their click commands.
   */
  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabMine;

  @NonNull
  public final TextView tabPlay;

  @NonNull
  public final TextView tabStory;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final TextView tvTotalTime;

  @Bindable
  protected MainViewModel mMainViewModel;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivClose, ImageView ivCollect, ImageView ivCover,
      ImageView ivPlayPause, FrameLayout playerContainer, RelativeLayout rlControlContent,
      SeekBar seekBar, TextView tabHome, TextView tabMine, TextView tabPlay, TextView tabStory,
      TextView tvCurrentTime, TextView tvSongName, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivClose = ivClose;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.ivPlayPause = ivPlayPause;
    this.playerContainer = playerContainer;
    this.rlControlContent = rlControlContent;
    this.seekBar = seekBar;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
    this.tabPlay = tabPlay;
    this.tabStory = tabStory;
    this.tvCurrentTime = tvCurrentTime;
    this.tvSongName = tvSongName;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * Implementations store the model and request a rebind; a null model gives the tabs null
   * commands on the next rebind.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }
}
