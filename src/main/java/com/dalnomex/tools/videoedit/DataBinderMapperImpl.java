/*
 * Finds the generated binding class for a data-binding layout in two steps. First,
 * INTERNAL_LAYOUT_ID_LOOKUP turns a framework layout resource id into a small local constant. Then
 * the inflated root's tag is checked against that layout's expected tag string before the matching
 * Impl is constructed. getLayoutId does the reverse lookup from tag string to resource id, and
 * convertBrIdToString turns a BR variable id into its name. All tables are static and filled once
 * by static initializers. When a layout is added or removed, the constants, both lookup tables and
 * the switch must be changed together.
 */
package com.dalnomex.tools.videoedit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnomex.tools.videoedit.databinding.ActivityVideoMd5BindingImpl;
import com.dalnomex.tools.videoedit.databinding.ActivityVideoMd5ResultBindingImpl;
import com.dalnomex.tools.videoedit.databinding.ActivityVideoClearBindingImpl;
import com.dalnomex.tools.videoedit.databinding.ActivityVideoClearResultBindingImpl;
import com.dalnomex.tools.videoedit.databinding.ActivityVideoMirrorBindingImpl;
import com.dalnomex.tools.videoedit.databinding.ActivityMirrorResultBindingImpl;
import com.dalnomex.tools.videoedit.databinding.ActivityVideoRateBindingImpl;
import com.dalnomex.tools.videoedit.databinding.ActivityRateResultBindingImpl;
import com.dalnomex.tools.videoedit.databinding.ActivityVideoSpeedBindingImpl;
import com.dalnomex.tools.videoedit.databinding.ActivityVideoCoverBindingImpl;
import com.dalnomex.tools.videoedit.databinding.ActivityVideoFilterBindingImpl;
import com.dalnomex.tools.videoedit.databinding.ActivityVideoMontageBindingImpl;
import com.dalnomex.tools.videoedit.databinding.AdapterCoverBindingImpl;
import com.dalnomex.tools.videoedit.databinding.AdapterVideoFilterBindingImpl;
import com.dalnomex.tools.videoedit.databinding.ActivityPhotoClearBindingImpl;
import com.dalnomex.tools.videoedit.databinding.ActivityVideoBackMusicBindingImpl;
import com.dalnomex.tools.videoedit.databinding.ActivityLocalMusicBindingImpl;
import com.dalnomex.tools.videoedit.databinding.ActivityAddMarkBindingImpl;
import com.dalnomex.tools.videoedit.databinding.AdapterLocalMusicBindingImpl;
import com.dalnomex.tools.videoedit.databinding.AdapterMarkColorBindingImpl;

import java.util.HashMap;

/**
 * Maps the video-edit module's layout resource ids and root tags to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 20 with no gaps. Each must be unique and nonzero, because each is also
   * a case label in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYVIDEOMD5 = 1;

  private static final int LAYOUT_ACTIVITYVIDEOMD5RESULT = 2;

  private static final int LAYOUT_ACTIVITYVIDEOCLEAR = 3;

  private static final int LAYOUT_ACTIVITYVIDEOCLEARRESULT = 4;

  private static final int LAYOUT_ACTIVITYVIDEOMIRROR = 5;

  private static final int LAYOUT_ACTIVITYMIRRORRESULT = 6;

  private static final int LAYOUT_ACTIVITYVIDEORATE = 7;

  private static final int LAYOUT_ACTIVITYRATERESULT = 8;

  private static final int LAYOUT_ACTIVITYVIDEOSPEED = 9;

  private static final int LAYOUT_ACTIVITYVIDEOCOVER = 10;

  private static final int LAYOUT_ACTIVITYVIDEOFILTER = 11;

  private static final int LAYOUT_ACTIVITYVIDEOMONTAGE = 12;

  private static final int LAYOUT_ADAPTERCOVER = 13;

  private static final int LAYOUT_ADAPTERVIDEOFILTER = 14;

  private static final int LAYOUT_ACTIVITYPHOTOCLEAR = 15;

  private static final int LAYOUT_ACTIVITYVIDEOBACKMUSIC = 16;

  private static final int LAYOUT_ACTIVITYLOCALMUSIC = 17;

  private static final int LAYOUT_ACTIVITYADDMARK = 18;

  private static final int LAYOUT_ADAPTERLOCALMUSIC = 19;

  private static final int LAYOUT_ADAPTERMARKCOLOR = 20;

  /**
   * The initial capacity of 20 equals the number of layouts. It is only a starting size, so a 21st
   * entry would still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Keys are R.layout resource ids and values are the fixed local constants above, which the
    // switch in getDataBinder can use as case labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_md5, LAYOUT_ACTIVITYVIDEOMD5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_md5_result, LAYOUT_ACTIVITYVIDEOMD5RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_clear, LAYOUT_ACTIVITYVIDEOCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_clear_result, LAYOUT_ACTIVITYVIDEOCLEARRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_mirror, LAYOUT_ACTIVITYVIDEOMIRROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mirror_result, LAYOUT_ACTIVITYMIRRORRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_rate, LAYOUT_ACTIVITYVIDEORATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_result, LAYOUT_ACTIVITYRATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_speed, LAYOUT_ACTIVITYVIDEOSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_cover, LAYOUT_ACTIVITYVIDEOCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_filter, LAYOUT_ACTIVITYVIDEOFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_montage, LAYOUT_ACTIVITYVIDEOMONTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cover, LAYOUT_ADAPTERCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video_filter, LAYOUT_ADAPTERVIDEOFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_clear, LAYOUT_ACTIVITYPHOTOCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_back_music, LAYOUT_ACTIVITYVIDEOBACKMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_music, LAYOUT_ACTIVITYLOCALMUSIC);
    // Example: R.layout.activity_add_mark maps to 18, and case 18 below builds
    // ActivityAddMarkBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_mark, LAYOUT_ACTIVITYADDMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_local_music, LAYOUT_ADAPTERLOCALMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mark_color, LAYOUT_ADAPTERMARKCOLOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. A layout id not registered here therefore
    // gives 0, skips the whole block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The root must carry a tag naming its layout. The tag is checked only after the id lookup
      // succeeds, so unknown layouts never need one.
      final Object tag = view.getTag();
      // For a known layout, a null tag throws instead of returning null as an unknown layout id
      // does.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string. A root tagged for any other layout
      // throws IllegalArgumentException instead of building the wrong binding class.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYVIDEOMD5: {
          if ("layout/activity_video_md5_0".equals(tag)) {
            return new ActivityVideoMd5BindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag actually received, which
          // identifies the layout that was inflated instead.
          throw new IllegalArgumentException("The tag for activity_video_md5 is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEOMD5RESULT: {
          if ("layout/activity_video_md5_result_0".equals(tag)) {
            return new ActivityVideoMd5ResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_md5_result is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEOCLEAR: {
          if ("layout/activity_video_clear_0".equals(tag)) {
            return new ActivityVideoClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_clear is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEOCLEARRESULT: {
          if ("layout/activity_video_clear_result_0".equals(tag)) {
            return new ActivityVideoClearResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_clear_result is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEOMIRROR: {
          if ("layout/activity_video_mirror_0".equals(tag)) {
            return new ActivityVideoMirrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_mirror is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMIRRORRESULT: {
          if ("layout/activity_mirror_result_0".equals(tag)) {
            return new ActivityMirrorResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mirror_result is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEORATE: {
          if ("layout/activity_video_rate_0".equals(tag)) {
            return new ActivityVideoRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_rate is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYRATERESULT: {
          if ("layout/activity_rate_result_0".equals(tag)) {
            return new ActivityRateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rate_result is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEOSPEED: {
          if ("layout/activity_video_speed_0".equals(tag)) {
            return new ActivityVideoSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_speed is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEOCOVER: {
          if ("layout/activity_video_cover_0".equals(tag)) {
            return new ActivityVideoCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_cover is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEOFILTER: {
          if ("layout/activity_video_filter_0".equals(tag)) {
            return new ActivityVideoFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_filter is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEOMONTAGE: {
          if ("layout/activity_video_montage_0".equals(tag)) {
            return new ActivityVideoMontageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_montage is invalid. Received: " + tag);
        }
        // Layouts named adapter_* go through the same lookup and tag check as the activity
        // layouts.
        case LAYOUT_ADAPTERCOVER: {
          if ("layout/adapter_cover_0".equals(tag)) {
            return new AdapterCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cover is invalid. Received: " + tag);
        }
        case LAYOUT_ADAPTERVIDEOFILTER: {
          if ("layout/adapter_video_filter_0".equals(tag)) {
            return new AdapterVideoFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_video_filter is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPHOTOCLEAR: {
          if ("layout/activity_photo_clear_0".equals(tag)) {
            return new ActivityPhotoClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_clear is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEOBACKMUSIC: {
          if ("layout/activity_video_back_music_0".equals(tag)) {
            return new ActivityVideoBackMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_back_music is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOCALMUSIC: {
          if ("layout/activity_local_music_0".equals(tag)) {
            return new ActivityLocalMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_music is invalid. Received: " + tag);
        }
        // Example: layoutId activity_add_mark with a root tagged layout/activity_add_mark_0 builds
        // ActivityAddMarkBindingImpl. Its constructor then maps the view tree into fields.
        case LAYOUT_ACTIVITYADDMARK: {
          if ("layout/activity_add_mark_0".equals(tag)) {
            return new ActivityAddMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_mark is invalid. Received: " + tag);
        }
        case LAYOUT_ADAPTERLOCALMUSIC: {
          if ("layout/adapter_local_music_0".equals(tag)) {
            return new AdapterLocalMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_local_music is invalid. Received: " + tag);
        }
        // Last case. Every local id from 1 to 20 has a case, so a registered id either returns a
        // binding or throws inside the switch.
        case LAYOUT_ADAPTERMARKCOLOR: {
          if ("layout/adapter_mark_color_0".equals(tag)) {
            return new AdapterMarkColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_mark_color is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or tag check.
    if (views == null || views.length == 0) {
      return null;
    }
    // Even for a registered layout whose first view is tagged, no case builds a binding, so this
    // variant returns null on every path. Its only other outcome is throwing on a null tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unregistered tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_add_mark_0" returns R.layout.activity_add_mark. An unknown string
    // gives null from the map, which is turned into 0 here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The BR ids in the table are not contiguous, so ids such as 1, 4 to 8 or 15 to 19 have no
    // entry and return null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Nested holder class: its static block runs on first use, so this table is built on the first
   * convertBrIdToString call rather than when the mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 matches the seventeen ids put below: 0, 2, 3, 9, 12, 13, 14 and 20 through 29.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      // Id 2 is the only variable id that ActivityAddMarkBindingImpl.setVariable accepts.
      sKeys.put(2, "addMarkViewModel");
      sKeys.put(3, "backMusicViewModel");
      sKeys.put(9, "localMusicViewModel");
      sKeys.put(12, "mirrorResultViewModel");
      sKeys.put(13, "photoClearActivityViewModel");
      sKeys.put(14, "rateResultViewModel");
      sKeys.put(20, "videoClearActivityViewModel");
      sKeys.put(21, "videoCoverViewModel");
      sKeys.put(22, "videoFilterViewModel");
      sKeys.put(23, "videoMd5ResultViewModel");
      sKeys.put(24, "videoMd5ViewModel");
      sKeys.put(25, "videoMirrorViewModel");
      sKeys.put(26, "videoMontageViewModel");
      sKeys.put(27, "videoRateViewModel");
      sKeys.put(28, "videoResultViewModel");
      sKeys.put(29, "videoSpeedViewModel");
    }
  }

  /**
   * Reverse of the layout table, keyed by the same tag strings the switch compares against. A tag
   * has to be spelled identically in both places for both directions to work.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each value must be the resource id keyed for the same layout in INTERNAL_LAYOUT_ID_LOOKUP,
      // so that tag to id to local constant leads back to the matching case.
      sKeys.put("layout/activity_video_md5_0", R.layout.activity_video_md5);
      sKeys.put("layout/activity_video_md5_result_0", R.layout.activity_video_md5_result);
      sKeys.put("layout/activity_video_clear_0", R.layout.activity_video_clear);
      sKeys.put("layout/activity_video_clear_result_0", R.layout.activity_video_clear_result);
      sKeys.put("layout/activity_video_mirror_0", R.layout.activity_video_mirror);
      sKeys.put("layout/activity_mirror_result_0", R.layout.activity_mirror_result);
      sKeys.put("layout/activity_video_rate_0", R.layout.activity_video_rate);
      sKeys.put("layout/activity_rate_result_0", R.layout.activity_rate_result);
      sKeys.put("layout/activity_video_speed_0", R.layout.activity_video_speed);
      sKeys.put("layout/activity_video_cover_0", R.layout.activity_video_cover);
      sKeys.put("layout/activity_video_filter_0", R.layout.activity_video_filter);
      sKeys.put("layout/activity_video_montage_0", R.layout.activity_video_montage);
      sKeys.put("layout/adapter_cover_0", R.layout.adapter_cover);
      sKeys.put("layout/adapter_video_filter_0", R.layout.adapter_video_filter);
      sKeys.put("layout/activity_photo_clear_0", R.layout.activity_photo_clear);
      sKeys.put("layout/activity_video_back_music_0", R.layout.activity_video_back_music);
      sKeys.put("layout/activity_local_music_0", R.layout.activity_local_music);
      sKeys.put("layout/activity_add_mark_0", R.layout.activity_add_mark);
      sKeys.put("layout/adapter_local_music_0", R.layout.adapter_local_music);
      sKeys.put("layout/adapter_mark_color_0", R.layout.adapter_mark_color);
    }
  }
}
