/*
 * Bridges a lib_trackz OnTrackListener to a ResultCallback. A success value is cast to String and
 * forwarded, and a failure becomes onError with only the message set. A null callback makes both
 * calls do nothing.
 */
package app.network;

/** @noinspection rawtypes*/
public class TrackCallbackAdapter implements com.svkj.lib_trackz.callback.OnTrackListener {
	final app.track.callback.ResultCallback callback;

	public TrackCallbackAdapter(app.track.callback.ResultCallback resultCallback) { callback = resultCallback; }

	@Override public void onSuccess(Object o) {
		String result = (String)o;
		if(callback!=null) callback.onSuccess(result);
	}

	@Override public void onFailure(String s) {
		if(callback!=null) callback.onError(null, s, null);
	}

}
