// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup), which is not served: a small dialog
// with a spinner and a title. Members keep the names the app calls: z title, u style, a options,
// r() applies them, o() shows, b() dismisses.
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.PopupInfo;

public class LoadingPopupView {
    public enum b { Spinner, ProgressBar }

    public CharSequence z;
    public b u = b.Spinner;
    public PopupInfo a = new PopupInfo();

    private final Context context;
    private Dialog dialog;
    private TextView titleView;

    public LoadingPopupView(Context context, int layoutId) {
        this.context = context;
    }

    /** Applies the title to the view once it exists. */
    public LoadingPopupView r() {
        if (titleView != null) {
            titleView.setText(z);
        }
        return this;
    }

    public LoadingPopupView o() {
        if (dialog == null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(48, 48, 48, 48);
            layout.addView(new ProgressBar(context, null, u == b.Spinner
                    ? android.R.attr.progressBarStyle : android.R.attr.progressBarStyleHorizontal));
            titleView = new TextView(context);
            titleView.setPadding(32, 0, 0, 0);
            layout.addView(titleView);
            dialog = new Dialog(context);
            dialog.setContentView(layout);
        }
        r();
        dialog.setCanceledOnTouchOutside(a.dismissOnTouchOutside);
        dialog.show();
        return this;
    }

    public void b() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
