/*
 * Picks the binding class for a view inflated from this module's layouts. The layout resource id
 * is turned into a small local code, the view's tag is checked against the tag expected for that
 * layout, and the matching Impl is constructed. getLayoutId works the other way, from tag to
 * resource id, and collectDependencies lists two more mappers to consult.
 */
package com.galrozo.qingshaonian;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrozo.qingshaonian.databinding.QingshaonianActivitySetPasswordBindingImpl;
import com.galrozo.qingshaonian.databinding.QingshaonianActivityTeenagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the teen mode module's two layouts and their view tags to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_QINGSHAONIANACTIVITYSETPASSWORD = 1;

  private static final int LAYOUT_QINGSHAONIANACTIVITYTEENAGER = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qingshaonian_activity_set_password, LAYOUT_QINGSHAONIANACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qingshaonian_activity_teenager, LAYOUT_QINGSHAONIANACTIVITYTEENAGER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the teenager layout id gives 2, while any id not put in the lookup gives 0 and the
    // method falls through to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout a missing tag throws, whereas an unknown layout id ends in null without
      // the tag being read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QINGSHAONIANACTIVITYSETPASSWORD: {
          // The tag must equal this string exactly, _0 suffix included; any other tag throws
          // IllegalArgumentException naming the tag received.
          if ("layout/qingshaonian_activity_set_password_0".equals(tag)) {
            return new QingshaonianActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qingshaonian_activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_QINGSHAONIANACTIVITYTEENAGER: {
          if ("layout/qingshaonian_activity_teenager_0".equals(tag)) {
            return new QingshaonianActivityTeenagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qingshaonian_activity_teenager is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout is built in this multi-view form. A null or empty array or an unknown id returns
    // null, a known id throws when the first view has no tag, and otherwise the method also
    // returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unlisted tag gives 0, the same value the lookup above uses for an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a fresh list with new instances of both mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * The module's variables, under the app's BR ids (16 and 19, as its activities pass them).
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(16, "setPasswordViewModel");
      sKeys.put(19, "teenagerViewModel");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder: the same two tag strings map to their layout ids,
   * so a tag changed in one place must be changed in both.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/qingshaonian_activity_set_password_0", R.layout.qingshaonian_activity_set_password);
      sKeys.put("layout/qingshaonian_activity_teenager_0", R.layout.qingshaonian_activity_teenager);
    }
  }
}
