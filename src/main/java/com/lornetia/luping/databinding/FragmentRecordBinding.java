/*
 * Gives typed access to the views of the fragment_record layout and holds a RecordViewModel
 * variable. As with the dialog bindings, instances come from the inflate or bind overloads, and
 * the overloads without a component argument delegate to the deprecated ones using
 * DataBindingUtil's default component. Unlike the dialog bindings, this class has a bindable
 * variable: the getter returns the stored field, while the setter is abstract and left to the
 * concrete subclass. The constructor receives the fifteen views and stores them in final fields.
 */
package com.lornetia.luping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornetia.luping.R;
import com.lornetia.luping.ui.record.RecordViewModel;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  /**
   * groupNoRecord and groupRecording are ConstraintLayout Groups; setting a Group's visibility
   * applies it to every view the Group references, so one call switches a whole set of views.
   */
  @NonNull
  public final Group groupNoRecord;

  @NonNull
  public final Group groupRecording;

  @NonNull
  public final AppCompatImageView imgTitle;

  @NonNull
  public final AppCompatImageView imgTopBack;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatTextView tvCamera;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvPause;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvXuan;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @Bindable
  public RecordViewModel mRecordViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; the view fields are assigned once
   * here and never change afterwards.
   */
  public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupNoRecord, Group groupRecording, AppCompatImageView imgTitle,
      AppCompatImageView imgTopBack, View line0, View line1, RecyclerView recycleView,
      AppCompatTextView tvCamera, AppCompatTextView tvDes, AppCompatTextView tvPause,
      AppCompatTextView tvRecord, AppCompatTextView tvStop, AppCompatTextView tvXuan, View view0,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNoRecord = groupNoRecord;
    this.groupRecording = groupRecording;
    this.imgTitle = imgTitle;
    this.imgTopBack = imgTopBack;
    this.line0 = line0;
    this.line1 = line1;
    this.recycleView = recycleView;
    this.tvCamera = tvCamera;
    this.tvDes = tvDes;
    this.tvPause = tvPause;
    this.tvRecord = tvRecord;
    this.tvStop = tvStop;
    this.tvXuan = tvXuan;
    this.view0 = view0;
    this.view1 = view1;
  }

  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns whatever was last stored, or null if no model has been set yet.
   */
  @Nullable
  public RecordViewModel getRecordViewModel() {
    return mRecordViewModel;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and applied; nothing in
   * this class writes mRecordViewModel.
   */
  public abstract void setRecordViewModel(@Nullable RecordViewModel recordViewModel);

  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_record; the layout id tells
    // ViewDataBinding which binding to create.
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }

  @Deprecated
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, a non-null root only supplies
    // layout params for the top view.
    return (FragmentRecordBinding)ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a root attached to nothing, without layout params from a
    // parent.
    return (FragmentRecordBinding)ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }
}
