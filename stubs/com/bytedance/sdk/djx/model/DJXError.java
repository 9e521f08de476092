// Stand-in for the novel SDK's error model (com.bytedance.sdk.djx.model.DJXError), which is not
// available: a code and a message handed to INovCallback.onError.
package com.bytedance.sdk.djx.model;

public class DJXError {
    public int code;
    public String msg;

    public static DJXError build(int code, String msg) {
        DJXError error = new DJXError();
        error.code = code;
        error.msg = msg;
        return error;
    }
}
