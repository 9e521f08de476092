/*
 * Starts and stops location updates for this view. The static updateLocation hands off to
 * getLocation, which creates a CompassLocationListener for this view if none is set, prefers the
 * network provider over GPS, and registers the listener only when both fine and coarse location
 * permissions are granted, then sets locationRequested. Detaching removes the listener's updates.
 * Attaching again registers them anew only if an earlier registration had succeeded, so updates
 * flow only while the view is in a window.
 */
package com.dalnomex.tools.widgets

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dalnomex.tools.R
import common.util.ToastUtils
import lib.tools.core.dialog.ConfirmDialog
import lib.tools.core.dialog.PermissionTipPopup
import lib.tools.core.permission.PermissionDialogListener
import lib.tools.core.permission.PermissionHelper
import lib.tools.core.widget.CompassLocationListener

class CompassView : FrameLayout {

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	companion object {
		// Gives Java callers a static way to start location updates on a given view, since
		// getLocation itself is private.
		@JvmStatic
		fun updateLocation(v : CompassView) = v.getLocation()
		const val DEFAULT_VALUE : Int = 0

	}

	fun setLock(b: Boolean) {

	}

	/**
	 * Public and a plain Java field so callers can install their own listener before updates
	 * start; getLocation builds a CompassLocationListener only while this is still null, and
	 * onDetachedFromWindow unregisters whatever listener is stored here.
	 */
	@JvmField
	var locationListener: LocationListener? = null

	/**
	 * Set once updates are registered and not cleared anywhere here, so onAttachedToWindow can
	 * restore updates after a detach without a caller asking again.
	 */
	private var locationRequested = false

	private fun getLocation() {

		if (locationListener == null) locationListener = CompassLocationListener(this)

		// 获取定位服务
		val locationManager =
			context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

		// 选择定位方式，优先网络定位
		val providers = locationManager.getProviders(true)
		// Network wins when both providers are enabled; with neither, a toast asks the user to
		// turn on GPS and the empty name returned makes the length check below skip registration.
		val locationProvider: String = when {
			providers.contains(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER    // 网络定位
			providers.contains(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER // gps方式定位
			else -> {
				ToastUtils.showToast(context, "请打开GPS")
				""
			}
		}

		if (locationProvider.length > 0) {
			// 获取用户最后的位置信息
			if (ContextCompat.checkSelfPermission(
					context,
					Manifest.permission.ACCESS_FINE_LOCATION
				) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
					context,
					Manifest.permission.ACCESS_COARSE_LOCATION
				) == PackageManager.PERMISSION_GRANTED
			) {

				locationManager.getLastKnownLocation(locationProvider)

				// Per requestLocationUpdates, 1000 is the minimum interval in milliseconds and 5f
				// the minimum distance in meters. Without both permissions this is skipped
				// silently and locationRequested keeps its old value.
				locationManager.requestLocationUpdates(
					locationProvider,
					1000,
					5f,// 单位米，结合上面的时间参数，这俩边满足其一即可。
					locationListener!!
				)
				locationRequested = true

			}
		}
	}

	private fun getPermission() {
		val activity = context as Activity
		val onReqPermissionSuccess= {getLocation()}
		val request_permission_location_Res : Int  = R.drawable.wpf_ic_per_req_location
		//检测定位权限
		if (!(ContextCompat.checkSelfPermission(
				activity,
				Manifest.permission.ACCESS_COARSE_LOCATION
			) == PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(
				activity,
				Manifest.permission.ACCESS_FINE_LOCATION
			) == PackageManager.PERMISSION_GRANTED)
		) {
			//拒绝并无法再请求
			if (!ActivityCompat.shouldShowRequestPermissionRationale(
					activity,
					Manifest.permission.ACCESS_FINE_LOCATION
				)
				&& !ActivityCompat.shouldShowRequestPermissionRationale(
					activity,
					Manifest.permission.ACCESS_COARSE_LOCATION
				)
			) {
				val sp = activity.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE)
				val isDenied = sp.getBoolean("denied", false)

				if (isDenied) {
					ConfirmDialog(
						activity,
						"权限申请",
						"说明：" + "定位需要位置权限",
						"取消",
						"获取权限",
						false,
						true,
						PermissionDialogListener(activity)
					)
						.show()
				} else {
					ActivityCompat.requestPermissions(
						activity,
						arrayOf(
							Manifest.permission.ACCESS_FINE_LOCATION,
							Manifest.permission.ACCESS_COARSE_LOCATION
						), 200
					)
					PermissionTipPopup(activity).also { PermissionHelper.tipPopup = it }
						.showTip(request_permission_location_Res, "位置权限使用说明", "定位需要位置权限")
				}
			} else {
				ActivityCompat.requestPermissions(
					activity,
					arrayOf(
						Manifest.permission.ACCESS_FINE_LOCATION,
						Manifest.permission.ACCESS_COARSE_LOCATION
					), 200
				)
				PermissionTipPopup(activity).also { PermissionHelper.tipPopup = it }
					.showTip(request_permission_location_Res, "位置权限使用说明", "定位需要位置权限")
			}
		} else {

			onReqPermissionSuccess?.let { it() }
		}
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Reuses the stored listener, so a listener set by a caller stays in effect across detach
		// and attach.
		if (locationRequested) getLocation()
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		// Runs on every detach so the LocationManager stops sending updates once the view leaves
		// the window; locationRequested stays true so the next attach restores them.
		locationListener?.let {
			(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(it)
		}
	}
}
