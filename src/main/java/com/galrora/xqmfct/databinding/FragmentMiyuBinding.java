/*
 * Holds final references to the riddle screen's texts and buttons, set once by the constructor.
 * topBanner is a TextView, the answer, next and previous controls are LinearLayouts, and the hint
 * control is a TextView.
 */
package com.galrora.xqmfct.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the riddle screen: the riddle (answerText), its answer (midiText) and hint, the
 * buttons that show them, and previous/next.
 */
public abstract class FragmentMiyuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerButton;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView hintButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView midiText;

  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final LinearLayout previousButton;

  @NonNull
  public final TextView topBanner;

  /**
   * The parameter order follows neither the field order nor any grouping by type: hintText comes
   * first and midiText last, with answerText and answerButton in between. Five of the parameters
   * are TextViews, so a positional swap among them compiles, and a subclass must keep this order.
   */
  public FragmentMiyuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintText, ImageView backButton, TextView topBanner, LinearLayout nextButton,
      LinearLayout previousButton, TextView hintButton, TextView answerText,
      LinearLayout answerButton, TextView midiText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.backButton = backButton;
    this.topBanner = topBanner;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.hintButton = hintButton;
    this.answerText = answerText;
    this.answerButton = answerButton;
    this.midiText = midiText;
  }
}
