/*
 * Builds the user agreement and privacy policy page URLs, makes an activity draw full screen, and
 * drives music playback. Each playback method first commits the new state to PlayerPrefs, then
 * sends a broadcast whose action names the command, and last posts an UpdateList event on the
 * default EventBus. Receivers of the broadcast or event that read PlayerPrefs therefore find the
 * state already stored.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.qq.e.R;
import com.galrora.xqmfct.bean.ActGoodSongBean;
import com.galrora.xqmfct.bean.UpdateList;
import app.common.text.format.TextBuilders;
import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Random;

public class AppHelper {
    /**
     * Sent as the recommended query value in both URLs, giving recommended=0.
     */
    public static final int DEFAULT_MODE = 0;

    static {
        new Random().nextInt(800);
    }

    /**
     * 获取用户协议
     */
    public static String getAgreementUrl(Context context) {
        // The result is agreement_host followed by
        // util/yhxy.html?appName=<app_name>&appTheme=示例企业&recommended=0, so the host string needs
        // a trailing slash for the path to join.
        return TextBuilders.newBuilder(context.getString(R.string.agreement_host) + "util/yhxy.html?appName=")
                .append(context.getString(R.string.app_name)).append("&appTheme=")
                .append("示例企业").append("&recommended=")
                .append(DEFAULT_MODE).toString();
    }

    /**
     * 获取隐私政策
     */
    public static String getPrivacyUrl(Context context) {
        // Same shape as the agreement URL, but uses the util/ysxy.html page and adds a trailing
        // isLogin=0 parameter.
        return TextBuilders.newBuilder(context.getString(R.string.agreement_host) + "util/ysxy.html?appName=")
                .append(context.getString(R.string.app_name)).append("&appTheme=")
                .append("示例企业").append("&recommended=")
                .append(DEFAULT_MODE).append("&isLogin=0").toString();
    }

    /**
     * 设置全屏
     */
    public static void setFullScreen(AppCompatActivity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(1280);
        // A color value of 0 is fully transparent in ARGB, so nothing is painted over the status
        // bar area.
        activity.getWindow().setStatusBarColor(0);

        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    public static void pausePlayback(Context context) {
        PlayerPrefs.setPlaying(context, false);

        Intent intent = new Intent();
        intent.setAction("MUSIC_CONTROL_PAUSE");
        context.sendBroadcast(intent);

        EventBus.getDefault().post(new UpdateList());
    }

    public static void startPlayback(Context context) {
        PlayerPrefs.setPlaying(context, true);

        Intent intent = new Intent();
        intent.setAction("MUSIC_CONTROL_PLAY");
        context.sendBroadcast(intent);

        EventBus.getDefault().post(new UpdateList());
    }

    public static void playList(Context context, List<ActGoodSongBean> list) {
        PlayerPrefs.setPlaying(context, true);
        PlayerPrefs.savePlayList(context, list);

        Intent intent = new Intent();
        intent.setAction("MUSIC_CONTROL_PLAY");
        context.sendBroadcast(intent);

        EventBus.getDefault().post(new UpdateList());
    }

    public static void playNewSong(Context context, ActGoodSongBean bean, List<ActGoodSongBean> list) {
        PlayerPrefs.setPlaying(context, true);
        // Unlike the other playback methods, this one also stores the chosen song as current and
        // sends it in the broadcast extra, so a receiver gets it without reading PlayerPrefs.
        PlayerPrefs.saveCurrentMusic(context, bean);
        PlayerPrefs.savePlayList(context, list);

        Intent intent = new Intent();
        intent.setAction("MUSIC_CONTROL_PLAY_NEW");
        intent.putExtra("MUSIC_PARAMS_CURRENT_DATA", bean);
        context.sendBroadcast(intent);

        EventBus.getDefault().post(new UpdateList());
    }
}
