package lib.tools.core.widget

import android.location.Location
import android.location.LocationListener
import com.dalnomex.tools.widgets.CompassView

/**
 * Keeps the last place the compass view was told.
 */
class CompassLocationListener(private val view: CompassView) : LocationListener {
    var lastLocation: Location? = null

    override fun onLocationChanged(location: Location) {
        lastLocation = location
        view.invalidate()
    }
}
