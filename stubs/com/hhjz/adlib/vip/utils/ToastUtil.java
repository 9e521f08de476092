// Stand-in for the ad SDK (com.hhjz.adlib), which is not available: its toast helper.
package com.hhjz.adlib.vip.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
