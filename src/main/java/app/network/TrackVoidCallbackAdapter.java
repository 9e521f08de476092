/*
 * Bridges OnTrackListener to ResultCallback for calls that return no result. Success forwards
 * null, and failure calls onError with an empty code and the message. A null callback is ignored.
 */
package app.network;

/** @noinspection rawtypes*/
public class TrackVoidCallbackAdapter implements com.svkj.lib_trackz.callback.OnTrackListener {
	final app.track.callback.ResultCallback callback;

	public TrackVoidCallbackAdapter(app.track.callback.ResultCallback resultCallback) { callback = resultCallback; }

	@Override public void onSuccess(Object o) {
		Void result = (Void)o;
		if(callback!=null) callback.onSuccess(null);
	}

	@Override public void onFailure(String s) {
		if(callback!=null) callback.onError("", s, null);
	}

}
