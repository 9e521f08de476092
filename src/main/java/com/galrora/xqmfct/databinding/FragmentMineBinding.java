/*
 * Holds final references to the Mine tab's rows, the teen mode row with its icon and text, a top
 * image, and the FrameLayout for ads. The constructor sets them all once.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the Mine tab: its rows, the teen mode row and the ad container.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout checkUpdate;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout secretSetting;

  @NonNull
  public final LinearLayout suggestion;

  @NonNull
  public final LinearLayout teenMode;

  @NonNull
  public final ImageView teenModeIcon;

  @NonNull
  public final TextView teenModeText;

  @NonNull
  public final ImageView topBanner;

  @NonNull
  public final LinearLayout userAgreement;

  /**
   * The six LinearLayout parameters are split. The five plain rows come first in alphabetical
   * order, while teenMode comes near the end between teenModeIcon and teenModeText. A subclass
   * that passes the rows by position must follow this order, since any two LinearLayouts can be
   * swapped without a compile error.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkUpdate, LinearLayout privacyPolicy, LinearLayout secretSetting,
      LinearLayout suggestion, LinearLayout userAgreement, FrameLayout adContainer,
      ImageView topBanner, ImageView teenModeIcon, LinearLayout teenMode, TextView teenModeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkUpdate = checkUpdate;
    this.privacyPolicy = privacyPolicy;
    this.secretSetting = secretSetting;
    this.suggestion = suggestion;
    this.userAgreement = userAgreement;
    this.adContainer = adContainer;
    this.topBanner = topBanner;
    this.teenModeIcon = teenModeIcon;
    this.teenMode = teenMode;
    this.teenModeText = teenModeText;
  }
}
