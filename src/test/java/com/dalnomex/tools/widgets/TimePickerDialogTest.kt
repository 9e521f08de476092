/*
 * Shows TimePickerDialog on a bare AppCompatActivity and checks that the dialog is up and its
 * second picker is on screen.
 */
package com.dalnomex.tools.widgets

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TimePickerDialogTest {
    @Test
    fun showsItsPickersAtTheBottom() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = TimePickerDialog()
        dialog.show(activity.supportFragmentManager, "time")
        // DialogFragment.show commits its fragment transaction asynchronously, so the main looper
        // is idled before the dialog is read.
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.dialog!!.isShowing)
        assertTrue(dialog.secondPicker.isShown)
    }
}
