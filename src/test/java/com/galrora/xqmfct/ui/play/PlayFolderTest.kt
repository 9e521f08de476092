/*
 * Covers the play tab's folder list: creating a folder and deleting one, and the permission path
 * that stands between the built-in entry and the video picker. open() seeds folders, opens the tab
 * through PlayTestSupport and waits until the adapter holds the seeded folders plus the built-in
 * first entry. Storage access is set up in one of two ways. On newer releases it is the
 * MANAGE_EXTERNAL_STORAGE app op. With SDK_INT forced below that, it is a runtime request that
 * AndPermission routes through its bridge service and BridgeActivity, which answerTheRequest()
 * completes. A denial is stored in shared preferences and sends the next attempt to the app's
 * settings page.
 */
package com.galrora.xqmfct.ui.play

import android.Manifest
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.widget.TextView
import app.dao.FoldEntity
import app.dialog.RenameDialog
import com.galrora.xqmfct.R
import com.galrora.xqmfct.database.AppDatabase
import com.galrora.xqmfct.ui.MainActivity
import com.yanzhenjie.permission.bridge.BridgeActivity
import com.yanzhenjie.permission.bridge.BridgeService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayFolderTest {
    /**
     * tearDown destroys main, so every test must call open(). Otherwise the lateinit field is read
     * before it is set.
     */
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var fragment: PlayFragment

    @Before
    fun setUp() {
        PlayTestSupport.freshDatabase()
        PlayTestSupport.rankingsUp()
    }

    @After
    fun tearDown() {
        main.destroy()
    }

    /**
     * Folders are inserted on IO before the tab opens. The wait expects one more entry than was
     * seeded, for the built-in entry at position 0.
     */
    private fun open(vararg folds: FoldEntity): PlayFragment {
        PlayTestSupport.io { folds.forEach { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getVideoFoldDao().insert(it) } }
        main = PlayTestSupport.playTab()
        fragment = main.get().playFragment!!
        PlayTestSupport.idleUntil { fragment.videoAdapter!!.data.size == folds.size + 1 }
        return fragment
    }

    /**
     * The list is measured and laid out so that the view holder at the given position exists and
     * can be clicked.
     */
    private fun folder(position: Int) = fragment.mViewDataBinding.rvList.run {
        measure(0, 0); layout(0, 0, 1080, 2000)
        findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The start is polled on the application's shadow rather than the activity's, because the
     * permission bridge is started there and may arrive only after some looper work.
     */
    private fun nextStarted(): Intent {
        var next: Intent? = null
        PlayTestSupport.idleUntil { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        return next!!
    }

    /** The user answers AndPermission's runtime request in its bridge activity. */
    private fun answerTheRequest(grant: Boolean) {
        // BridgeActivity is built from the intent that AndPermission started. On setup it starts
        // the system permission screen and records the request, which the next two lines read
        // back.
        val bridge = Robolectric.buildActivity(BridgeActivity::class.java, nextStarted()).setup().get()
        // Taken off the started list: the system's permission dialog, which the user answers here.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(bridge).nextStartedActivity.action)
        val asked = shadowOf(bridge).lastRequestedPermission
        // On a grant the permissions are also granted in the shadow, so that a later check of the
        // actual permission state agrees with the result delivered below.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The grant results array is one entry per requested permission, all set to the same
        // outcome, and it is passed back with the original request code.
        bridge.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { result })
    }

    /**
     * This adds an external storage directory and sets the MANAGE_EXTERNAL_STORAGE app op for this
     * app's uid and package. MODE_ALLOWED stands for all-files access being granted, and
     * MODE_ERRORED for it being denied.
     */
    private fun allFilesAccess(mode: Int) {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)
    }

    @Test
    fun createAFolderThenDeleteItAfterTheConfirm() {
        open(FoldEntity(1000L, "旧的"))
        assertEquals(listOf("本地视频", "旧的"), fragment.videoAdapter!!.data.map { it.name })

        fragment.mViewDataBinding.btnCreateFolder.performClick()
        val rename = ShadowDialog.getLatestDialog() as RenameDialog
        rename.binding!!.confirmButton.performClick()
        // An empty name is refused, and the rename dialog stays open for a second try.
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast())
        rename.binding!!.inputEdit.setText("旅行")
        rename.binding!!.confirmButton.performClick()
        assertEquals("新建文件夹成功", ShadowToast.getTextOfLatestToast())
        // The list reloads only after a delay, so the test waits for the database write, moves the
        // clock 700 ms and then waits for the adapter. The new folder lands right after the
        // built-in entry, ahead of the older one.
        PlayTestSupport.idleUntil { PlayTestSupport.io { fragment.mViewModel.videoFoldDao.getAllFolds() }.size == 2 }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        PlayTestSupport.idleUntil { fragment.videoAdapter!!.data.size == 3 }
        assertEquals(listOf("本地视频", "旅行", "旧的"), fragment.videoAdapter!!.data.map { it.name })

        // The built-in folder can't be deleted: no dialog.
        val before = ShadowDialog.getLatestDialog()
        folder(0).performLongClick()
        // The identity check shows that the long click opened no new dialog, because
        // getLatestDialog still returns the same object.
        assertTrue(ShadowDialog.getLatestDialog() === before)

        folder(1).performLongClick()
        val tip = ShadowDialog.getLatestDialog()
        assertEquals("确认删除该文件夹吗？", tip.findViewById<TextView>(R.id.tv_content).text.toString())
        tip.findViewById<TextView>(R.id.tv_sure).performClick()
        assertEquals("删除文件夹成功", ShadowToast.getTextOfLatestToast())
        // Deleting the folder at position 1 removes the newly created one, which leaves the older
        // folder at position 1.
        PlayTestSupport.idleUntil { PlayTestSupport.io { fragment.mViewModel.videoFoldDao.getAllFolds() }.size == 1 }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        PlayTestSupport.idleUntil { fragment.videoAdapter!!.data.size == 2 }
        assertEquals("旧的", fragment.videoAdapter!!.data[1].name)
    }

    @Test
    fun android11WithoutAllFilesAccessExplainsThenOpensItsSettings() {
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        open()
        folder(0).performClick()
        val tip = ShadowDialog.getLatestDialog()
        assertEquals("权限使用说明", tip.findViewById<TextView>(R.id.tv_title).text.toString())
        // Without all-files access, a click on the built-in entry only explains. Nothing is
        // started until the dialog is confirmed.
        assertNull(shadowOf(fragment.requireActivity()).nextStartedActivity)
        tip.findViewById<TextView>(R.id.tv_sure).performClick()
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
            shadowOf(fragment.requireActivity()).nextStartedActivity.action)
    }

    @Test
    fun withAccessTheBuiltInFolderOpensThePickerAndAUserFolderItsVideos() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        open(FoldEntity(1000L, "旅行"))
        folder(0).performClick()
        val picker = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(AllPhotoActivity::class.java.name, picker.component!!.className)
        // With access, the built-in entry opens the picker with mSelectType 1, while a user folder
        // opens VideoActivity with that folder's id and name.
        assertEquals(1, picker.getIntExtra("mSelectType", 0))
        folder(1).performClick()
        val videos = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, videos.component!!.className)
        assertEquals(1000L, videos.getLongExtra("id", 0))
        assertEquals("旅行", videos.getStringExtra("title"))
    }

    @Test
    fun beforeAndroid11TheRuntimeRequestThenARememberedDenialSendsToTheAppSettings() {
        open()
        // Forcing SDK_INT to 29 makes the fragment take the runtime-permission path. The finally
        // block sets the field back even when an assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        try {
            // Not asked yet: the explanation shows at the top while the runtime request runs
            // through AndPermission's bridge (its service, in a process of its own on a device).
            val app = RuntimeEnvironment.getApplication()
            // A bind to the bridge's action in this package is answered with an in-process
            // BridgeService binder, so AndPermission's bindService succeeds under Robolectric.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                Intent(app.packageName + ".andpermission.bridge").setPackage(app.packageName),
                ComponentName(app, BridgeService::class.java), Robolectric.setupService(BridgeService::class.java).onBind(null))
            folder(0).performClick()
            var explanation = ShadowDialog.getLatestDialog()
            assertEquals("权限使用说明", explanation.findViewById<TextView>(R.id.tv_title).text.toString())
            // The user grants: the explanation closes and the picker opens.
            answerTheRequest(true)
            assertEquals(AllPhotoActivity::class.java.name, nextStarted().component!!.className)
            // A granted request closes the explanation shown at the top and opens the picker.
            assertFalse(explanation.isShowing)

            // Taken back later, asked again, the user denies: the denial is remembered.
            shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            folder(0).performClick()
            explanation = ShadowDialog.getLatestDialog()
            answerTheRequest(false)
            val prefs = app.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
            // The denial flag in "JUZHEN_Account_DATA" is written asynchronously, so the test
            // polls for it before checking that the explanation has closed.
            PlayTestSupport.idleUntil { prefs.getBoolean("PermissionDenied", false) }
            assertTrue(prefs.getBoolean("PermissionDenied", false))
            assertFalse(explanation.isShowing)
            folder(0).performClick()
            // With the denial remembered, confirming the dialog opens the application details
            // settings instead of asking again.
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_sure).performClick()
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(fragment.requireActivity()).nextStartedActivity.action)

            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // Once both storage permissions are granted, the click goes straight to the picker
            // with no dialog, and the host activity stays open.
            folder(0).performClick()
            assertEquals(AllPhotoActivity::class.java.name,
                shadowOf(fragment.requireActivity()).nextStartedActivity.component!!.className)
            assertFalse(fragment.requireActivity().isFinishing)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }
}
