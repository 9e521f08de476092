/*
 * Maps Android data binding layout resources to their binding classes. A layout id is translated
 * through a table into a local number from 1 to 9, which picks one switch branch; that branch
 * checks the root view's tag string before building the binding. Two nested tables serve the
 * reverse lookups: tag string to layout id, and numeric variable id to its name. Layouts unknown
 * here yield null or 0, and collectDependencies supplies four further mappers alongside this one.
 */
package com.lornetia.luping;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornetia.luping.databinding.AdapterRecordBindingImpl;
import com.lornetia.luping.databinding.AdapterSettingBindingImpl;
import com.lornetia.luping.databinding.DialogFloatBindingImpl;
import com.lornetia.luping.databinding.DialogPermission2BindingImpl;
import com.lornetia.luping.databinding.DialogRecordStopBindingImpl;
import com.lornetia.luping.databinding.DialogSettingSelectBindingImpl;
import com.lornetia.luping.databinding.DialogTipBindingImpl;
import com.lornetia.luping.databinding.FragmentRecordBindingImpl;
import com.lornetia.luping.databinding.ListitemPermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this class's layouts".
   */
  private static final int LAYOUT_ADAPTERRECORD = 1;

  private static final int LAYOUT_ADAPTERSETTING = 2;

  private static final int LAYOUT_DIALOGFLOAT = 3;

  private static final int LAYOUT_DIALOGPERMISSION2 = 4;

  private static final int LAYOUT_DIALOGRECORDSTOP = 5;

  private static final int LAYOUT_DIALOGSETTINGSELECT = 6;

  private static final int LAYOUT_DIALOGTIP = 7;

  private static final int LAYOUT_FRAGMENTRECORD = 8;

  private static final int LAYOUT_LISTITEMPERMISSION = 9;

  /**
   * Sized for exactly the nine entries put in the static block below; each resource id maps to one
   * of the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_record, LAYOUT_ADAPTERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_setting, LAYOUT_ADAPTERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_float, LAYOUT_DIALOGFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission2, LAYOUT_DIALOGPERMISSION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_stop, LAYOUT_DIALOGRECORDSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_select, LAYOUT_DIALOGSETTINGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_permission, LAYOUT_LISTITEMPERMISSION);
  }

  /**
   * Returns a new list of four other mappers on every call, so callers may modify it without
   * affecting this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hhjz.adlib.DataBinderMapperImpl());
    result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    result.add(new com.dalnomex.tools.videoedit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table this yields 0, the check fails, and the method falls through to
    // return null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which variant of the layout was inflated, so a known layout whose root
      // has no tag is treated as an error rather than skipped.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERRECORD: {
          // The tag must match the expected string exactly; for example a view inflated from
          // adapter_record but tagged with any other string reaches the exception below, which
          // includes the received tag.
          if ("layout/adapter_record_0".equals(tag)) {
            return new AdapterRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSETTING: {
          if ("layout/adapter_setting_0".equals(tag)) {
            return new AdapterSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFLOAT: {
          if ("layout/dialog_float_0".equals(tag)) {
            return new DialogFloatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_float is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION2: {
          if ("layout/dialog_permission2_0".equals(tag)) {
            return new DialogPermission2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORDSTOP: {
          if ("layout/dialog_record_stop_0".equals(tag)) {
            return new DialogRecordStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_record_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGSELECT: {
          if ("layout/dialog_setting_select_0".equals(tag)) {
            return new DialogSettingSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPERMISSION: {
          if ("layout/listitem_permission_0".equals(tag)) {
            return new ListitemPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_permission is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known local
    // number either returns a binding or throws.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/dialog_tip_0" gives
   * R.layout.dialog_tip.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 directly; 0 is also the answer for any tag absent from the
    // map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is done only after the null check, since a missing key makes HashMap.get return
    // null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; for a known layout a missing tag throws, exactly
      // as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * SparseArray.get returns null for an id not put in InnerBrLookup, so ids outside 0 to 17 give
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the names of the binding variable ids, keyed 0 to 17 with no gaps; id 0 is the name
   * "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addMarkViewModel");
      sKeys.put(2, "backMusicViewModel");
      sKeys.put(3, "localMusicViewModel");
      sKeys.put(4, "mirrorResultViewModel");
      sKeys.put(5, "photoClearActivityViewModel");
      sKeys.put(6, "rateResultViewModel");
      sKeys.put(7, "recordViewModel");
      sKeys.put(8, "videoClearActivityViewModel");
      sKeys.put(9, "videoCoverViewModel");
      sKeys.put(10, "videoFilterViewModel");
      sKeys.put(11, "videoMd5ResultViewModel");
      sKeys.put(12, "videoMd5ViewModel");
      sKeys.put(13, "videoMirrorViewModel");
      sKeys.put(14, "videoMontageViewModel");
      sKeys.put(15, "videoRateViewModel");
      sKeys.put(16, "videoResultViewModel");
      sKeys.put(17, "videoSpeedViewModel");
    }

    /**
     * The private constructor keeps this a holder of static data only; it cannot be instantiated
     * from outside.
     */
    private InnerBrLookup() {}
  }

  /**
   * Keyed by the same nine tag strings that getDataBinder compares against, so the two must be
   * changed together when a layout is added or renamed.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/adapter_record_0", R.layout.adapter_record);
      sKeys.put("layout/adapter_setting_0", R.layout.adapter_setting);
      sKeys.put("layout/dialog_float_0", R.layout.dialog_float);
      sKeys.put("layout/dialog_permission2_0", R.layout.dialog_permission2);
      sKeys.put("layout/dialog_record_stop_0", R.layout.dialog_record_stop);
      sKeys.put("layout/dialog_setting_select_0", R.layout.dialog_setting_select);
      sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
      sKeys.put("layout/listitem_permission_0", R.layout.listitem_permission);
    }

    /**
     * Like InnerBrLookup, this class exists only for its static map and cannot be instantiated
     * from outside.
     */
    private InnerLayoutIdLookup() {}
  }
}
