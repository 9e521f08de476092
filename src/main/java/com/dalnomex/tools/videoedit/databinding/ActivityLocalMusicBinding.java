/*
 * Holds the views of the local music layout that other code reaches by name, along with the view
 * model the layout binds. The generated subclass fills the final view fields once through the
 * constructor and does all of the binding work.
 */
package com.dalnomex.tools.videoedit.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnomex.tools.videoedit.LocalMusicViewModel;

/**
 * Binding of the local music list.
 */
public abstract class ActivityLocalMusicBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Written by the subclass's setVariable and read by its executeBindings on each binding pass.
   */
  @Bindable
  protected LocalMusicViewModel mViewModel;

  protected ActivityLocalMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView,
      RecyclerView recyclerView,
      ConstraintLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}
