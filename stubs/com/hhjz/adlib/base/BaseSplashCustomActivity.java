// Stand-in for the ad SDK (com.hhjz.adlib), which is not available: the splash screen base. It
// shows the app's splash layout with its progress bar; with no splash ad to fill the container,
// it goes on to goToMainActivity() and goHome() once the layout is up.
package com.hhjz.adlib.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class BaseSplashCustomActivity extends Activity {
    /** True when the splash is shown again for an app brought back to the front. */
    public boolean hotLaunch;
    /** How many splash ads the server allows for this start. */
    public int adMaxCount;

    public abstract int getLayoutId();

    public abstract int getProgressBarId();

    public abstract int getFrameLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hotLaunch = getIntent().getBooleanExtra("hotLaunch", false);
        setContentView(getLayoutId());
        findViewById(getProgressBarId()).setVisibility(View.VISIBLE);
        new Handler(Looper.getMainLooper()).post(this::goToMainActivity);
    }

    /** Leaves the splash once its ad is over (here: there is none). */
    public void goToMainActivity() {
        findViewById(getFrameLayoutId()).setVisibility(View.GONE);
        goHome();
    }

    /** Opens the app's first screen; apps override it to choose that screen. */
    public void goHome() {
        findViewById(getProgressBarId()).setVisibility(View.GONE);
    }
}
