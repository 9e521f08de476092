// Stand-in for the sign-in/tracking SDK (com.svkj.lib_trackz), which is not available: the
// callback of a request to its service.
package com.svkj.lib_trackz.callback;

public interface OnTrackListener<T> {
    void onSuccess(T data);

    void onFailure(String message);
}
