/*
 * Maps this app's layout resources to the binding classes that are built for them, and resolves
 * the string tags found on inflated root views back to layout ids. A layout resource id first
 * passes through INTERNAL_LAYOUT_ID_LOOKUP to a small local number from 1 to 47, and a switch on
 * that number checks the root view's tag and constructs the matching binding. getLayoutId goes the
 * other way, from a tag string through InnerLayoutIdLookup to the R.layout id. convertBrIdToString
 * turns a numeric binding variable id into its name through InnerBrLookup. collectDependencies
 * hands back mappers from other modules so their layouts can be looked up as well.
 */
package com.galrora.xqmfct;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrora.xqmfct.databinding.ActivityAboutUsBindingImpl;
import com.galrora.xqmfct.databinding.ActivityActCollectionBindingImpl;
import com.galrora.xqmfct.databinding.ActivityActHistoryBindingImpl;
import com.galrora.xqmfct.databinding.ActivityBookBindingImpl;
import com.galrora.xqmfct.databinding.ActivityCommonBindingImpl;
import com.galrora.xqmfct.databinding.ActivityContactUsBindingImpl;
import com.galrora.xqmfct.databinding.ActivityFullBindingImpl;
import com.galrora.xqmfct.databinding.ActivityGuideBindingImpl;
import com.galrora.xqmfct.databinding.ActivityLoginAccountBindingImpl;
import com.galrora.xqmfct.databinding.ActivityLoginBindingImpl;
import com.galrora.xqmfct.databinding.ActivityLoginPhoneBindingImpl;
import com.galrora.xqmfct.databinding.ActivityMainBindingImpl;
import com.galrora.xqmfct.databinding.ActivityOperaListBindingImpl;
import com.galrora.xqmfct.databinding.ActivityPlayerBindingImpl;
import com.galrora.xqmfct.databinding.ActivityPlayerPageBindingImpl;
import com.galrora.xqmfct.databinding.ActivitySettingSimpleBindingImpl;
import com.galrora.xqmfct.databinding.ActivitySuggestionBindingImpl;
import com.galrora.xqmfct.databinding.ActivityVideoBindingImpl;
import com.galrora.xqmfct.databinding.ActivityVideoListBindingImpl;
import com.galrora.xqmfct.databinding.ActivityWebviewBindingImpl;
import com.galrora.xqmfct.databinding.AdapterItemPagerBindingImpl;
import com.galrora.xqmfct.databinding.DialogFoldBindingImpl;
import com.galrora.xqmfct.databinding.DialogPermissionBindingImpl;
import com.galrora.xqmfct.databinding.DialogRenameBindingImpl;
import com.galrora.xqmfct.databinding.DialogTipBindingImpl;
import com.galrora.xqmfct.databinding.FragmentAllPhotoBindingImpl;
import com.galrora.xqmfct.databinding.FragmentFilmBindingImpl;
import com.galrora.xqmfct.databinding.FragmentHomeBindingImpl;
import com.galrora.xqmfct.databinding.FragmentMineBindingImpl;
import com.galrora.xqmfct.databinding.FragmentMiyuBindingImpl;
import com.galrora.xqmfct.databinding.FragmentMovieBindingImpl;
import com.galrora.xqmfct.databinding.FragmentPlayBindingImpl;
import com.galrora.xqmfct.databinding.FragmentStoryBindingImpl;
import com.galrora.xqmfct.databinding.FragmentStoryListBindingImpl;
import com.galrora.xqmfct.databinding.FragmentTeleplayBindingImpl;
import com.galrora.xqmfct.databinding.ItemTabView2BindingImpl;
import com.galrora.xqmfct.databinding.LayoutActGoodBindingImpl;
import com.galrora.xqmfct.databinding.LayoutActHistoryBindingImpl;
import com.galrora.xqmfct.databinding.LayoutAllPhotoItemBindingImpl;
import com.galrora.xqmfct.databinding.LayoutHomeActVideoBindingImpl;
import com.galrora.xqmfct.databinding.LayoutMovieBindingImpl;
import com.galrora.xqmfct.databinding.LayoutMyVideoBindingImpl;
import com.galrora.xqmfct.databinding.LayoutSelectFoldBindingImpl;
import com.galrora.xqmfct.databinding.LayoutTeleplayBindingImpl;
import com.galrora.xqmfct.databinding.LayoutTopBindingImpl;
import com.galrora.xqmfct.databinding.LayoutVideoItemBindingImpl;
import com.galrora.xqmfct.databinding.ListitemPermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and overrides its lookup methods. All of its state lives
 * in static tables that are filled once by static initializers, so instances hold no fields and
 * any number of them behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local layout numbers start at 1 and run without gaps to 47 because SparseIntArray.get
     * returns 0 for a missing key, and getDataBinder reads 0 as "not one of ours". A new layout
     * can take 48, but no constant may be 0 or repeat an existing value, since each one is also a
     * switch case label and duplicate labels do not compile.
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;

    private static final int LAYOUT_ACTIVITYACTCOLLECTION = 2;

    private static final int LAYOUT_ACTIVITYACTHISTORY = 3;

    private static final int LAYOUT_ACTIVITYBOOK = 4;

    private static final int LAYOUT_ACTIVITYCOMMON = 5;

    private static final int LAYOUT_ACTIVITYCONTACTUS = 6;

    private static final int LAYOUT_ACTIVITYFULL = 7;

    private static final int LAYOUT_ACTIVITYGUIDE = 8;

    private static final int LAYOUT_ACTIVITYLOGIN = 9;

    private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 10;

    /**
     * Value 11 sits between the two other login layouts only because the numbering follows the
     * alphabetical order of the layout file names, not any grouping by screen.
     */
    private static final int LAYOUT_ACTIVITYLOGINPHONE = 11;

    private static final int LAYOUT_ACTIVITYMAIN = 12;

    private static final int LAYOUT_ACTIVITYOPERALIST = 13;

    private static final int LAYOUT_ACTIVITYPLAYER = 14;

    private static final int LAYOUT_ACTIVITYPLAYERPAGE = 15;

    private static final int LAYOUT_ACTIVITYSETTINGSIMPLE = 16;

    private static final int LAYOUT_ACTIVITYSUGGESTION = 17;

    private static final int LAYOUT_ACTIVITYVIDEO = 18;

    private static final int LAYOUT_ACTIVITYVIDEOLIST = 19;

    /**
     * Value 20 is the last of the activity layouts. Numbers 21 to 25 cover the pager item and the
     * four dialog layouts, and 26 onward covers fragments, items and shared layouts, all still in
     * name order.
     */
    private static final int LAYOUT_ACTIVITYWEBVIEW = 20;

    private static final int LAYOUT_ADAPTERITEMPAGER = 21;

    private static final int LAYOUT_DIALOGFOLD = 22;

    private static final int LAYOUT_DIALOGPERMISSION = 23;

    private static final int LAYOUT_DIALOGRENAME = 24;

    private static final int LAYOUT_DIALOGTIP = 25;

    private static final int LAYOUT_FRAGMENTALLPHOTO = 26;

    private static final int LAYOUT_FRAGMENTFILM = 27;

    private static final int LAYOUT_FRAGMENTHOME = 28;

    private static final int LAYOUT_FRAGMENTMINE = 29;

    private static final int LAYOUT_FRAGMENTMIYU = 30;

    private static final int LAYOUT_FRAGMENTMOVIE = 31;

    private static final int LAYOUT_FRAGMENTPLAY = 32;

    private static final int LAYOUT_FRAGMENTSTORY = 33;

    private static final int LAYOUT_FRAGMENTSTORYLIST = 34;

    private static final int LAYOUT_FRAGMENTTELEPLAY = 35;

    /**
     * The trailing 2 belongs to the layout name item_tab_view2, so the same digit appears again
     * before the _0 suffix in its tag.
     */
    private static final int LAYOUT_ITEMTABVIEW2 = 36;

    private static final int LAYOUT_LAYOUTACTGOOD = 37;

    private static final int LAYOUT_LAYOUTACTHISTORY = 38;

    private static final int LAYOUT_LAYOUTALLPHOTOITEM = 39;

    private static final int LAYOUT_LAYOUTHOMEACTVIDEO = 40;

    private static final int LAYOUT_LAYOUTMOVIE = 41;

    private static final int LAYOUT_LAYOUTMYVIDEO = 42;

    private static final int LAYOUT_LAYOUTSELECTFOLD = 43;

    private static final int LAYOUT_LAYOUTTELEPLAY = 44;

    private static final int LAYOUT_LAYOUTTOP = 45;

    private static final int LAYOUT_LAYOUTVIDEOITEM = 46;

    /**
     * 47 is the highest local number, and it matches both the capacity passed to
     * INTERNAL_LAYOUT_ID_LOOKUP and the count of entries put into it.
     */
    private static final int LAYOUT_LISTITEMPERMISSION = 47;

    /**
     * Keys are R.layout resource ids, which are large arbitrary ints, and values are the compact
     * 1..47 numbers used by the switch. A SparseIntArray avoids boxing both sides. The field is
     * public, so any code in the process can read it, and writing to it would change what
     * getDataBinder accepts.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

    static {
        // The static initializer runs when the class is initialized, so the table is full before
        // any instance method can read it. Each put pairs one R.layout id with its local constant.
        // For example, R.layout.activity_about_us maps to 1, so a lookup with that id selects the
        // first case in the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_act_collection, LAYOUT_ACTIVITYACTCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_act_history, LAYOUT_ACTIVITYACTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book, LAYOUT_ACTIVITYBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full, LAYOUT_ACTIVITYFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opera_list, LAYOUT_ACTIVITYOPERALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_page, LAYOUT_ACTIVITYPLAYERPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_simple, LAYOUT_ACTIVITYSETTINGSIMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_pager, LAYOUT_ADAPTERITEMPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fold, LAYOUT_DIALOGFOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
        // Entries from here to the end of the block cover the fragment, item and shared layouts,
        // numbers 26 to 47, in the same order as the constants.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_photo, LAYOUT_FRAGMENTALLPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_film, LAYOUT_FRAGMENTFILM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_miyu, LAYOUT_FRAGMENTMIYU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie, LAYOUT_FRAGMENTMOVIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play, LAYOUT_FRAGMENTPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story, LAYOUT_FRAGMENTSTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_list, LAYOUT_FRAGMENTSTORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teleplay, LAYOUT_FRAGMENTTELEPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_view2, LAYOUT_ITEMTABVIEW2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_act_good, LAYOUT_LAYOUTACTGOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_act_history, LAYOUT_LAYOUTACTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_all_photo_item, LAYOUT_LAYOUTALLPHOTOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_act_video, LAYOUT_LAYOUTHOMEACTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_movie, LAYOUT_LAYOUTMOVIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_video, LAYOUT_LAYOUTMYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_fold, LAYOUT_LAYOUTSELECTFOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_teleplay, LAYOUT_LAYOUTTELEPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top, LAYOUT_LAYOUTTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_item, LAYOUT_LAYOUTVIDEOITEM);
        // This last put gives listitem_permission the number 47. Leaving out a put for any layout
        // would make its id return 0 from the lookup, and getDataBinder would then return null for
        // it instead of a binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_permission, LAYOUT_LISTITEMPERMISSION);
    }

    /**
     * Builds the binding for a single root view. The layout id is translated to its local number,
     * the root's tag is required and must equal the exact tag string for that layout, and the
     * matching BindingImpl is constructed with the given component and view. Ids not in the table
     * return null, while a known id with a missing or wrong tag throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a foreign id the lookup yields 0. For example, R.layout.dialog_tip yields 25, which
        // selects the dialog_tip case below.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Ids from other modules stop here and fall through to the null return, leaving them for
        // whichever other mapper can handle them, such as those listed in collectDependencies.
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong to this module, so views from
            // other modules never need a tag here.
            final Object tag = view.getTag();
            if(tag == null) {
                // A plain RuntimeException, unlike the IllegalArgumentException for a wrong tag,
                // separates a root with no tag at all from one carrying the tag of some other
                // layout.
                throw new RuntimeException("view must have a tag");
            }
            // Every value from 1 to 47 has a case below, and each case either returns a new
            // binding or throws. For any id found in the table, control therefore never leaves the
            // switch normally.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUTUS: {
                    // The literal is the receiver of equals, so a tag that is not a String, or a
                    // String for another layout, compares false and leads to the exception below
                    // rather than a ClassCastException.
                    if ("layout/activity_about_us_0".equals(tag)) {
                        return new ActivityAboutUsBindingImpl(component, view);
                    }
                    // The message includes the received tag through string concatenation, so a tag
                    // object that is not a String is shown by its toString.
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYACTCOLLECTION: {
                    if ("layout/activity_act_collection_0".equals(tag)) {
                        return new ActivityActCollectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_act_collection is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYACTHISTORY: {
                    if ("layout/activity_act_history_0".equals(tag)) {
                        return new ActivityActHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_act_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBOOK: {
                    if ("layout/activity_book_0".equals(tag)) {
                        return new ActivityBookBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_book is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMMON: {
                    if ("layout/activity_common_0".equals(tag)) {
                        return new ActivityCommonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONTACTUS: {
                    if ("layout/activity_contact_us_0".equals(tag)) {
                        return new ActivityContactUsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFULL: {
                    if ("layout/activity_full_0".equals(tag)) {
                        return new ActivityFullBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_full is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGUIDE: {
                    if ("layout/activity_guide_0".equals(tag)) {
                        return new ActivityGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINACCOUNT: {
                    if ("layout/activity_login_account_0".equals(tag)) {
                        return new ActivityLoginAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINPHONE: {
                    if ("layout/activity_login_phone_0".equals(tag)) {
                        return new ActivityLoginPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
                }
                // Trace for the main activity: the id R.layout.activity_main maps to 12, this case
                // is taken, and only the tag "layout/activity_main_0" yields an
                // ActivityMainBindingImpl. A tag such as "layout/activity_login_0" throws even
                // though it is valid for another layout.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYOPERALIST: {
                    if ("layout/activity_opera_list_0".equals(tag)) {
                        return new ActivityOperaListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_opera_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPLAYER: {
                    if ("layout/activity_player_0".equals(tag)) {
                        return new ActivityPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPLAYERPAGE: {
                    if ("layout/activity_player_page_0".equals(tag)) {
                        return new ActivityPlayerPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_player_page is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGSIMPLE: {
                    if ("layout/activity_setting_simple_0".equals(tag)) {
                        return new ActivitySettingSimpleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting_simple is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSUGGESTION: {
                    if ("layout/activity_suggestion_0".equals(tag)) {
                        return new ActivitySuggestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEO: {
                    if ("layout/activity_video_0".equals(tag)) {
                        return new ActivityVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEOLIST: {
                    if ("layout/activity_video_list_0".equals(tag)) {
                        return new ActivityVideoListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBVIEW: {
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new ActivityWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                // From here the cases follow the non-activity layouts in the same order as the
                // constants. Each one repeats the same pattern: one exact tag, one binding class
                // and one error message naming the layout.
                case  LAYOUT_ADAPTERITEMPAGER: {
                    if ("layout/adapter_item_pager_0".equals(tag)) {
                        return new AdapterItemPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_item_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFOLD: {
                    if ("layout/dialog_fold_0".equals(tag)) {
                        return new DialogFoldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fold is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPERMISSION: {
                    if ("layout/dialog_permission_0".equals(tag)) {
                        return new DialogPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRENAME: {
                    if ("layout/dialog_rename_0".equals(tag)) {
                        return new DialogRenameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
                }
                // Trace for number 25: a root tagged "layout/dialog_tip_0" gets a
                // DialogTipBindingImpl built around it. The same root with a null tag is stopped
                // earlier by the RuntimeException and never reaches this case.
                case  LAYOUT_DIALOGTIP: {
                    if ("layout/dialog_tip_0".equals(tag)) {
                        return new DialogTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALLPHOTO: {
                    if ("layout/fragment_all_photo_0".equals(tag)) {
                        return new FragmentAllPhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_all_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFILM: {
                    if ("layout/fragment_film_0".equals(tag)) {
                        return new FragmentFilmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_film is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMIYU: {
                    if ("layout/fragment_miyu_0".equals(tag)) {
                        return new FragmentMiyuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_miyu is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMOVIE: {
                    if ("layout/fragment_movie_0".equals(tag)) {
                        return new FragmentMovieBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_movie is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPLAY: {
                    if ("layout/fragment_play_0".equals(tag)) {
                        return new FragmentPlayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_play is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTORY: {
                    if ("layout/fragment_story_0".equals(tag)) {
                        return new FragmentStoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_story is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTORYLIST: {
                    if ("layout/fragment_story_list_0".equals(tag)) {
                        return new FragmentStoryListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_story_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTELEPLAY: {
                    if ("layout/fragment_teleplay_0".equals(tag)) {
                        return new FragmentTeleplayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_teleplay is invalid. Received: " + tag);
                }
                // The tag here is "layout/item_tab_view2_0", with the digit from the layout name
                // kept before the _0 suffix. Dropping it from the literal would make every
                // inflation of this layout throw.
                case  LAYOUT_ITEMTABVIEW2: {
                    if ("layout/item_tab_view2_0".equals(tag)) {
                        return new ItemTabView2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tab_view2 is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTACTGOOD: {
                    if ("layout/layout_act_good_0".equals(tag)) {
                        return new LayoutActGoodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_act_good is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTACTHISTORY: {
                    if ("layout/layout_act_history_0".equals(tag)) {
                        return new LayoutActHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_act_history is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTALLPHOTOITEM: {
                    if ("layout/layout_all_photo_item_0".equals(tag)) {
                        return new LayoutAllPhotoItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_all_photo_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEACTVIDEO: {
                    if ("layout/layout_home_act_video_0".equals(tag)) {
                        return new LayoutHomeActVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_act_video is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTMOVIE: {
                    if ("layout/layout_movie_0".equals(tag)) {
                        return new LayoutMovieBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_movie is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTMYVIDEO: {
                    if ("layout/layout_my_video_0".equals(tag)) {
                        return new LayoutMyVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_my_video is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSELECTFOLD: {
                    if ("layout/layout_select_fold_0".equals(tag)) {
                        return new LayoutSelectFoldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_select_fold is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTELEPLAY: {
                    if ("layout/layout_teleplay_0".equals(tag)) {
                        return new LayoutTeleplayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_teleplay is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTOP: {
                    if ("layout/layout_top_0".equals(tag)) {
                        return new LayoutTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_top is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTVIDEOITEM: {
                    if ("layout/layout_video_item_0".equals(tag)) {
                        return new LayoutVideoItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_video_item is invalid. Received: " + tag);
                }
                // This is the last case, number 47. Adding a layout means adding a constant, a put
                // in each of the two lookup tables and a case like this one, all using the same
                // tag string.
                case  LAYOUT_LISTITEMPERMISSION: {
                    if ("layout/listitem_permission_0".equals(tag)) {
                        return new ListitemPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_permission is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every local
        // number that passes the check above returns or throws inside the switch.
        return null;
    }

    /**
     * Handles layouts whose binding spans several root views. The array must be non-empty, and
     * only its first element's tag is checked.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard comes before views[0] is read, so a null or empty array returns null instead
        // of throwing NullPointerException or ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same table as the single-view overload is used, so unknown ids again give 0 and
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is required. Tags on later elements of the array are never
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so a known id whose first view carries any tag falls out of
            // it and returns null. A known id whose first view has no tag still throws the
            // RuntimeException above.
            switch(localizedLayoutId) {
            }
        }
        // Both overloads return null for ids this module does not own, which is the signal for
        // another mapper to be tried.
        return null;
    }

    /**
     * Maps a root view tag string back to its R.layout id, the reverse of the tag checks in
     * getDataBinder, and gives 0 when there is no match.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered directly with 0, the same result as an unknown tag, without
        // touching the map.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an absent key, for example "layout/unknown_0" or a tag
        // whose spelling differs only in letter case.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check has to come before unboxing, because unboxing a null Integer would throw
        // NullPointerException. For example, "layout/dialog_tip_0" returns R.layout.dialog_tip,
        // and passing that id to getDataBinder selects case 25.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a numeric binding variable id into its name using InnerBrLookup.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so ids outside 0..29 yield null and are
        // passed on to the caller unchanged. For example, 7 yields "homeViewModel" and 30 yields
        // null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns mappers for other modules so their layouts and variable ids can be resolved beside
     * this module's own.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven add calls that follow, so the list never needs to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        // This first entry comes from the androidx databinding base adapters library. The six
        // entries after it are mappers from other packages used by the app.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lornetia.luping.DataBinderMapperImpl());
        result.add(new com.hhjz.adlib.DataBinderMapperImpl());
        result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
        result.add(new com.dalnomex.tools.DataBinderMapperImpl());
        result.add(new com.dalnomex.tools.videoedit.DataBinderMapperImpl());
        result.add(new com.galrozo.qingshaonian.DataBinderMapperImpl());
        // A new list holding new mapper instances is built on every call, so callers can keep or
        // change the result without affecting later calls.
        return result;
    }

    /**
     * Table from binding variable ids to their names, read by convertBrIdToString. Ids are dense
     * from 0 to 29, which fills the 30 capacity given here.
     */
    public static class InnerBrLookup {
        /**
         * Public and mutable like the layout table. Its contents come only from the static block
         * below, which runs when InnerBrLookup is first used, not when the outer class loads.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(30);

        static {
            // Id 0 is the name "_all", which sits in this table beside the view-model names.
            sKeys.put(0, "_all");
            sKeys.put(1, "actGoodViewModel");
            sKeys.put(2, "addMarkViewModel");
            sKeys.put(3, "backMusicViewModel");
            sKeys.put(4, "baseViewModel");
            sKeys.put(5, "filmViewModel");
            sKeys.put(6, "guideViewModel");
            sKeys.put(7, "homeViewModel");
            // Id 8, "homeviewmodel", differs from id 7 only in letter case. Lookups go by id and
            // not by name, so the two stay separate entries with separate ids.
            sKeys.put(8, "homeviewmodel");
            sKeys.put(9, "localMusicViewModel");
            sKeys.put(10, "mainViewModel");
            sKeys.put(11, "mineViewModel");
            sKeys.put(12, "mirrorResultViewModel");
            sKeys.put(13, "photoClearActivityViewModel");
            sKeys.put(14, "rateResultViewModel");
            sKeys.put(15, "recordViewModel");
            sKeys.put(16, "setPasswordViewModel");
            sKeys.put(17, "storyListViewModel");
            sKeys.put(18, "storyViewModel");
            sKeys.put(19, "teenagerViewModel");
            sKeys.put(20, "videoClearActivityViewModel");
            sKeys.put(21, "videoCoverViewModel");
            sKeys.put(22, "videoFilterViewModel");
            sKeys.put(23, "videoMd5ResultViewModel");
            sKeys.put(24, "videoMd5ViewModel");
            sKeys.put(25, "videoMirrorViewModel");
            sKeys.put(26, "videoMontageViewModel");
            sKeys.put(27, "videoRateViewModel");
            sKeys.put(28, "videoResultViewModel");
            // Id 29 is the highest, so 30 entries exist. Any id added later would need to come
            // after this one to keep the range dense.
            sKeys.put(29, "videoSpeedViewModel");
        }
    }

    /**
     * Table from tag strings to R.layout ids, read by getLayoutId. Its 47 keys are the same
     * literals the switch in getDataBinder compares against, so a tag accepted there also resolves
     * here.
     */
    public static class InnerLayoutIdLookup {
        /**
         * The 47 given here is only an initial capacity hint for the HashMap and puts no limit on
         * the number of entries. Keys are compared with String equality, so letter case and the _0
         * suffix must match exactly.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

        static {
            // Each key is "layout/" plus the layout file name plus "_0". For example,
            // "layout/activity_about_us_0" maps to R.layout.activity_about_us, whose local number
            // in INTERNAL_LAYOUT_ID_LOOKUP is 1.
            sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
            sKeys.put("layout/activity_act_collection_0", R.layout.activity_act_collection);
            sKeys.put("layout/activity_act_history_0", R.layout.activity_act_history);
            sKeys.put("layout/activity_book_0", R.layout.activity_book);
            sKeys.put("layout/activity_common_0", R.layout.activity_common);
            sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
            sKeys.put("layout/activity_full_0", R.layout.activity_full);
            sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_login_account_0", R.layout.activity_login_account);
            sKeys.put("layout/activity_login_phone_0", R.layout.activity_login_phone);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_opera_list_0", R.layout.activity_opera_list);
            sKeys.put("layout/activity_player_0", R.layout.activity_player);
            sKeys.put("layout/activity_player_page_0", R.layout.activity_player_page);
            sKeys.put("layout/activity_setting_simple_0", R.layout.activity_setting_simple);
            sKeys.put("layout/activity_suggestion_0", R.layout.activity_suggestion);
            sKeys.put("layout/activity_video_0", R.layout.activity_video);
            sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
            sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
            sKeys.put("layout/adapter_item_pager_0", R.layout.adapter_item_pager);
            sKeys.put("layout/dialog_fold_0", R.layout.dialog_fold);
            sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
            sKeys.put("layout/dialog_rename_0", R.layout.dialog_rename);
            sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
            sKeys.put("layout/fragment_all_photo_0", R.layout.fragment_all_photo);
            sKeys.put("layout/fragment_film_0", R.layout.fragment_film);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_miyu_0", R.layout.fragment_miyu);
            sKeys.put("layout/fragment_movie_0", R.layout.fragment_movie);
            sKeys.put("layout/fragment_play_0", R.layout.fragment_play);
            sKeys.put("layout/fragment_story_0", R.layout.fragment_story);
            sKeys.put("layout/fragment_story_list_0", R.layout.fragment_story_list);
            sKeys.put("layout/fragment_teleplay_0", R.layout.fragment_teleplay);
            sKeys.put("layout/item_tab_view2_0", R.layout.item_tab_view2);
            sKeys.put("layout/layout_act_good_0", R.layout.layout_act_good);
            sKeys.put("layout/layout_act_history_0", R.layout.layout_act_history);
            sKeys.put("layout/layout_all_photo_item_0", R.layout.layout_all_photo_item);
            sKeys.put("layout/layout_home_act_video_0", R.layout.layout_home_act_video);
            sKeys.put("layout/layout_movie_0", R.layout.layout_movie);
            sKeys.put("layout/layout_my_video_0", R.layout.layout_my_video);
            sKeys.put("layout/layout_select_fold_0", R.layout.layout_select_fold);
            sKeys.put("layout/layout_teleplay_0", R.layout.layout_teleplay);
            sKeys.put("layout/layout_top_0", R.layout.layout_top);
            sKeys.put("layout/layout_video_item_0", R.layout.layout_video_item);
            // The last of the 47 entries. Keeping this table, INTERNAL_LAYOUT_ID_LOOKUP and the
            // switch cases in step is what lets a tag go to an id and then to a binding without a
            // null result or an exception.
            sKeys.put("layout/listitem_permission_0", R.layout.listitem_permission);
        }
    }
}
