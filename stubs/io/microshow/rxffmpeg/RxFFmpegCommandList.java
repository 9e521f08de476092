// Stand-in for RxFFmpeg (io.microshow.rxffmpeg, not served): the argument list of one ffmpeg run.
// It starts with "ffmpeg -y" (overwrite the output without asking).
package io.microshow.rxffmpeg;

import java.util.ArrayList;

public class RxFFmpegCommandList extends ArrayList<String> {
    public RxFFmpegCommandList() {
        add("ffmpeg");
        add("-y");
    }

    public RxFFmpegCommandList append(String arg) {
        add(arg);
        return this;
    }

    public String[] build() {
        return toArray(new String[0]);
    }
}
