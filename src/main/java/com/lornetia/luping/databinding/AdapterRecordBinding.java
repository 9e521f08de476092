/*
 * Abstract holder of a record setting row's views, the root ConstraintLayout and two text views,
 * with static entry points. inflate builds the view tree from R.layout.adapter_record with the
 * default binding component and returns its binding, and bind wraps a view already inflated from
 * that layout. The constructor hands root and local field count to ViewDataBinding and then sets
 * the final fields once.
 */
package com.lornetia.luping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetia.luping.R;

/**
 * Binding for one record setting: icon and title, and the chosen value.
 */
public abstract class AdapterRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consOut;

  @NonNull
  public final AppCompatTextView tv11;

  @NonNull
  public final AppCompatTextView tv12;

  public AdapterRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consOut, AppCompatTextView tv11, AppCompatTextView tv12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consOut = consOut;
    this.tv11 = tv11;
    this.tv12 = tv12;
  }

  @NonNull
  public static AdapterRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return (AdapterRecordBinding) ViewDataBinding.<AdapterRecordBinding>inflateInternal(inflater, R.layout.adapter_record, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is left unattached and without parent layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  public static AdapterRecordBinding bind(@NonNull View view) {
    return (AdapterRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_record);
  }
}
