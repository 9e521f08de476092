// Stand-in for RxFFmpeg (io.microshow.rxffmpeg, not served), which bundles ffmpeg in the app: each
// command line is handed to the machine's ffmpeg (Debian's /usr/bin/ffmpeg) on an I/O thread.
// Its progress ("time=" against the input's "Duration:") comes to the subscriber on the main
// thread, then finish, or error with ffmpeg's last output line; exit() stops the running commands,
// which then report cancel.
package io.microshow.rxffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    private final List<Process> running = new ArrayList<>();
    private final List<Process> stopped = new ArrayList<>();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.create((FlowableEmitter<RxFFmpegProgress> emitter) -> run(command, emitter),
                        BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Stops every running command. */
    public void exit() {
        synchronized (running) {
            for (Process process : running) {
                stopped.add(process);
                process.destroy();
            }
        }
    }

    private void run(String[] command, FlowableEmitter<RxFFmpegProgress> emitter) throws IOException {
        // The command runs as a separate process, with "ffmpeg" found through the PATH, not inside
        // the app the way RxFFmpeg runs its bundled native ffmpeg. Stderr is merged into stdout
        // because ffmpeg writes its "Duration:" and "time=" lines to stderr, and the loop below
        // reads only this one stream.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        process.getOutputStream().close();
        synchronized (running) {
            running.add(process);
        }
        String last = "";
        try {
            Reader in = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            StringBuilder line = new StringBuilder();
            long duration = 0;
            int c;
            while ((c = in.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                if (line.length() == 0) {
                    continue;
                }
                last = line.toString();
                line.setLength(0);
                Matcher m = DURATION.matcher(last);
                if (duration == 0 && m.find()) {
                    duration = millis(m);
                }
                m = TIME.matcher(last);
                if (m.find()) {
                    long time = millis(m);
                    int percent = duration > 0 ? (int) Math.min(100, time * 100 / duration) : 0;
                    emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_RUNNING, percent, time));
                }
            }
            if (line.length() > 0) {
                last = line.toString();
            }
            int code = process.waitFor();
            boolean cancelled;
            synchronized (running) {
                cancelled = stopped.remove(process);
            }
            if (cancelled) {
                emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_CANCEL, 0, 0));
            } else if (code == 0) {
                emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, 0));
            } else {
                emitter.tryOnError(new IOException(last));
                return;
            }
            emitter.onComplete();
        } catch (InterruptedException e) {
            process.destroy();
            emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_CANCEL, 0, 0));
            emitter.onComplete();
        } finally {
            synchronized (running) {
                running.remove(process);
                stopped.remove(process);
            }
        }
    }

    private static long millis(Matcher m) {
        return (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60
                + Double.parseDouble(m.group(3))) * 1000);
    }
}
