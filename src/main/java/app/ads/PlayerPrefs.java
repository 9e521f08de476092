/*
 * Keeps the player's state in the SharedPreferences file JUZHEN_Account_DATA. The current song and
 * the play list are stored as JSON written through GsonHolder's Gson, next to the playing flag and
 * the loop mode. Writes use commit, which returns only after the data is stored. The readers never
 * return null: they give an empty placeholder song or an empty list when nothing usable is stored.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galrora.xqmfct.bean.ActGoodSongBean;
import com.galrora.xqmfct.bean.AudioHistoryData;

import java.util.ArrayList;
import java.util.List;

public class PlayerPrefs {
    public static ActGoodSongBean getCurrentMusic(Context context) {
        String string = context.getSharedPreferences("JUZHEN_Account_DATA", 0).getString("currentMusic", "");
        // A missing key and a stored empty string both land here. Malformed JSON is not caught, so
        // Gson's exception reaches the caller.
        if (TextUtils.isEmpty(string)) {
            return new ActGoodSongBean("", "", "");
        }
        ActGoodSongBean actGoodSongBean = (ActGoodSongBean) GsonHolder.getInstance().getGson().fromJson(string, ActGoodSongBean.class);
        if (actGoodSongBean == null) {
            return new ActGoodSongBean("", "", "");
        }
        return actGoodSongBean;
    }

    public static void saveCurrentMusic(Context context, ActGoodSongBean actGoodSongBean) {
        SharedPreferences.Editor edit = context.getSharedPreferences("JUZHEN_Account_DATA", 0).edit();
        edit.putString("currentMusic", GsonHolder.getInstance().getGson().toJson(actGoodSongBean));
        edit.commit();
    }

    public static boolean isPlaying(Context context) {
        return context.getSharedPreferences("JUZHEN_Account_DATA", 0).getBoolean("isPlay", false);
    }

    public static void setPlaying(Context context, boolean z) {
        SharedPreferences.Editor edit = context.getSharedPreferences("JUZHEN_Account_DATA", 0).edit();
        edit.putBoolean("isPlay", z);
        edit.commit();
    }

    public static List<ActGoodSongBean> getPlayList(Context context) {
        String string = context.getSharedPreferences("JUZHEN_Account_DATA", 0).getString("audioPlayList", null);
        if (TextUtils.isEmpty(string)) {
            return new ArrayList();
        }
        AudioHistoryData audioHistoryData = (AudioHistoryData) GsonHolder.getInstance().getGson().fromJson(string, AudioHistoryData.class);
        // savePlayList(null) stores "{}", because Gson leaves null fields out by default. Reading
        // that back leaves list null, which lands here as an empty list.
        if (audioHistoryData == null || audioHistoryData.list == null) {
            return new ArrayList();
        }
        return audioHistoryData.list;
    }

    public static void savePlayList(Context context, List<ActGoodSongBean> list) {
        AudioHistoryData audioHistoryData = new AudioHistoryData();
        audioHistoryData.list = list;
        SharedPreferences.Editor edit = context.getSharedPreferences("JUZHEN_Account_DATA", 0).edit();
        edit.putString("audioPlayList", GsonHolder.getInstance().getGson().toJson(audioHistoryData));
        edit.commit();
    }

    public static int getLoopMode(Context context) {
        // Defaults to 0 when no loop mode was stored; this class only reads the key.
        return context.getSharedPreferences("JUZHEN_Account_DATA", 0).getInt("loopMode", 0);
    }
}
