/*
 * Result sink for the track callbacks: either a success payload or an error code, message and
 * data.
 */
package app.track.callback;

@SuppressWarnings("rawtypes")
public interface ResultCallback {
	void onSuccess(Object response);
	void onError(String code, String message, String data);
}
