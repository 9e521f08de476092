/*
 * Gives typed access to the seven views of the dialog_record_stop layout: a card, four image
 * views, an ExoPlayer PlayerView and a title text view. An instance comes from an inflate
 * overload, which builds the view tree, or from bind, which wraps a tree already inflated from
 * this layout. The overloads without a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call into ViewDataBinding. The
 * concrete subclass passes the found views to the constructor.
 */
package com.lornetia.luping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lornetia.luping.R;

public abstract class DialogRecordStopBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgDown;

  @NonNull
  public final AppCompatImageView imgPlay;

  /**
   * The binding only holds this reference; creating, attaching or releasing a player is left to
   * the caller.
   */
  @NonNull
  public final PlayerView rxPlayer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is final and assigned exactly once here, so the references cannot be swapped after
   * construction.
   */
  public DialogRecordStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView imgClose, AppCompatImageView imgDelete,
      AppCompatImageView imgDown, AppCompatImageView imgPlay, PlayerView rxPlayer,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgClose = imgClose;
    this.imgDelete = imgDelete;
    this.imgDown = imgDown;
    this.imgPlay = imgPlay;
    this.rxPlayer = rxPlayer;
    this.tvTitle = tvTitle;
  }

  public static DialogRecordStopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRecordStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecordStopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_record_stop; the layout id tells ViewDataBinding
    // which binding to create.
    return (DialogRecordStopBinding)bind(component, view, R.layout.dialog_record_stop);
  }

  @Deprecated
  @NonNull
  public static DialogRecordStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, a non-null root
    // still supplies layout params for the top view.
    return (DialogRecordStopBinding)ViewDataBinding.<DialogRecordStopBinding>inflateInternal(inflater, R.layout.dialog_record_stop, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecordStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRecordStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is attached to nothing and its layout params
    // are not taken from any parent.
    return (DialogRecordStopBinding)ViewDataBinding.<DialogRecordStopBinding>inflateInternal(inflater, R.layout.dialog_record_stop, null, false, component);
  }
}
