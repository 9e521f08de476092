package app.videoedit.ui

import android.content.Context

/**
 * The app's helpers for players, media files and teen mode.
 */
object PlayerUtils {
    /** Teen mode's preferences: "password" (4 digits) and "booleanKey" (daily minutes, "" when off). */
    private const val TEEN_PREFS = "JUZHEN_Account_DATA_YOUMENG"

    /** True while teen mode is on, that is while a daily time limit is kept. */
    @JvmStatic
    fun isTeenagerMode(context: Context): Boolean =
        !context.getSharedPreferences(TEEN_PREFS, Context.MODE_PRIVATE).getString("booleanKey", null).isNullOrEmpty()

    @JvmStatic
    fun isTimeLimitSet(context: Context): Boolean = isTeenagerMode(context)

    /** The stored teen-mode password, or null when none is set. */
    @JvmStatic
    fun getPassword(context: Context): String? =
        context.getSharedPreferences(TEEN_PREFS, Context.MODE_PRIVATE).getString("password", null)

    /** Turns teen mode on with the daily minutes, or off (the minutes are then dropped). */
    @JvmStatic
    fun setTeenagerMode(context: Context, open: Boolean, minutes: String) {
        context.getSharedPreferences(TEEN_PREFS, Context.MODE_PRIVATE).edit()
            .putString("booleanKey", if (open) minutes else "").commit()
    }
}
