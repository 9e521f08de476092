/*
 * Plays one audio source at a time with an Android MediaPlayer. play prepares the player on an
 * RxJava io thread, from a local file synchronously or from an http address asynchronously. Once
 * playback starts, a 500 ms timer broadcasts position and duration on the main thread. The
 * isStopped flag ties the parts together: play, pause and track completion set it, ending the
 * timer at its next tick, and startProgressTimer clears it. Failures reach the service only as
 * message strings through the callback.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;

import com.galrora.xqmfct.service.PlayerService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;
import app.common.text.format.TextBuilders;

public class MusicPlayer {
    /**
     * Every use casts this to PlayerService.PlayerServiceCallback, so any non-null callback must
     * be that type or a ClassCastException follows.
     */
    public PlayerCallback callback;
    public File cacheFile;
    /**
     * Replaced on every play call, after the previous player is released.
     */
    public MediaPlayer mediaPlayer;
    public Observer<Long> progressObserver;
    /**
     * Handle of the running progress subscription, captured in the observer's onSubscribe so the
     * next startProgressTimer can cancel it.
     */
    private Disposable progressDisposable;
    public MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Setting isStopped makes the timer's takeWhile end the progress stream at its next
            // tick.
            MusicPlayer.this.isStopped = true;
            if (MusicPlayer.this.callback != null) {
                PlayerService.onPlaybackCompleted(
                        ((PlayerService.PlayerServiceCallback) MusicPlayer.this.callback).service);
            }
            Log.i("OnCompletionListener", "MediaPlayer Released");
        }
    };
    public boolean isStopped = true;
    /**
     * Set true once playback starts, and false at the start of play or when the load stream fails;
     * pausePlayback leaves it as it is.
     */
    public boolean isPlaying = false;

    /**
     * Declares no methods; the code reaches service methods by casting to
     * PlayerService.PlayerServiceCallback.
     */
    public interface PlayerCallback {
    }

    public MusicPlayer(Context context, PlayerCallback playerCallback) {
        this.callback = playerCallback;
    }

    public void play(final String path) {
        // isStopped is raised before the old player is released, so a following progress tick
        // skips reading a released player, whose getDuration would throw IllegalStateException.
        this.isStopped = true;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        this.isPlaying = false;
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<Boolean> observableEmitter) throws Exception {
                try {
                    MusicPlayer.this.mediaPlayer = new MediaPlayer();
                    MusicPlayer.this.mediaPlayer.setOnCompletionListener(MusicPlayer.this.onCompletionListener);
                    // Any path beginning with http, https included, is streamed; every other
                    // string is opened as a local file path.
                    if (path.startsWith("http")) {
                        MusicPlayer.this.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
                                Log.e("MediaPlayer", "Error: what=" + i + ", extra=" + i2);
                                String str = "歌曲播放失败！";
                                // The first matching case wins: what = 1 with extra = -110 yields
                                // the damaged-file message, not the timeout one. Codes that match
                                // no case keep the generic failure message.
                                if (i2 == -1004 || i == 1) {
                                    str = "歌曲文件损坏！";
                                } else if (i2 == -110 || i == -110) {
                                    str = "歌曲加载超时！";
                                } else if (i2 == -1007) {
                                    str = "无法解析音频文件！";
                                }
                                if (MusicPlayer.this.callback != null) {
                                    ((PlayerService.PlayerServiceCallback) MusicPlayer.this.callback).onError(str);
                                }
                                // The stream completes without a value, so the observer's onError
                                // never runs for these errors and the callback message is the only
                                // report.
                                if (!observableEmitter.isDisposed()) {
                                    observableEmitter.onComplete();
                                }
                                // Returning true marks the error as handled, so MediaPlayer does
                                // not go on to call the OnCompletionListener.
                                return true;
                            }
                        });
                        MusicPlayer.this.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mediaPlayer) {
                                Log.i("MediaPlayer", "Start Player");
                                mediaPlayer.start();
                                MusicPlayer.this.startProgressTimer();
                                MusicPlayer.this.isPlaying = true;
                                if (!observableEmitter.isDisposed()) {
                                    observableEmitter.onNext(Boolean.valueOf(true));
                                    observableEmitter.onComplete();
                                }
                            }
                        });
                        MusicPlayer.this.mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                            @Override
                            public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
                                Log.d("MediaPlayer", "Buffering: " + i + "%");
                            }
                        });
                        MusicPlayer.this.mediaPlayer.setDataSource(path);
                        // prepareAsync returns at once and subscribe ends without emitting, so the
                        // stream stays open until onPrepared or onError fires. If neither comes
                        // within 30 s, timeout sends a TimeoutException to the observer's onError.
                        MusicPlayer.this.mediaPlayer.prepareAsync();
                    } else {
                        MusicPlayer.this.cacheFile = new File(path);
                        // MediaPlayer takes its own reference to the descriptor, so the stream can
                        // be closed in finally right after setDataSource returns, even if that
                        // call throws.
                        FileInputStream fileInputStream = new FileInputStream(MusicPlayer.this.cacheFile);
                        try {
                            MusicPlayer.this.mediaPlayer.setDataSource(fileInputStream.getFD());
                        } finally {
                            fileInputStream.close();
                        }
                        // prepare blocks the io thread until the file is ready, and playback then
                        // starts at once on that thread.
                        MusicPlayer.this.mediaPlayer.prepare();
                        Log.i("MediaPlayer", "Start Player");
                        MusicPlayer.this.mediaPlayer.start();
                        MusicPlayer.this.startProgressTimer();
                        MusicPlayer.this.isPlaying = true;
                        if (!observableEmitter.isDisposed()) {
                            observableEmitter.onNext(Boolean.valueOf(true));
                            observableEmitter.onComplete();
                        }
                    }
                } catch (Exception e) {
                    // Any setup failure, such as a missing file or a failed prepare, is reported
                    // here. The stream then completes, so the failure never reaches the observer's
                    // onError.
                    e.printStackTrace();
                    Log.e("MediaPlayer", "Exception: " + e.getMessage());
                    if (MusicPlayer.this.callback != null) {
                        // Reports a load-failure message built from the exception, then the
                        // stream is ended.
                        String str = TextBuilders.appendMessage(e, TextBuilders.newBuilder("歌曲加载失败："));
                        ((PlayerService.PlayerServiceCallback) MusicPlayer.this.callback).onError(str);
                    }
                    if (!observableEmitter.isDisposed()) {
                        observableEmitter.onComplete();
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).timeout(30, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onComplete() {
                Log.d("MediaPlayer", "Play audio completed");
            }

            @Override
            public void onError(@NonNull Throwable th) {
                th.printStackTrace();
                Log.e("MediaPlayer", "Subscribe error: " + th.getMessage());
                MusicPlayer.this.isPlaying = false;
                String str = "网络连接失败，请检查网络设置！";
                // SocketTimeoutException and UnknownHostException are both IOExceptions, so they
                // must be tested before the IOException branch. A TimeoutException from the 30 s
                // timeout matches none of them and keeps the network-failure message.
                if (th instanceof SocketTimeoutException) {
                    str = "网络连接超时，请稍后再试！";
                } else if (th instanceof UnknownHostException) {
                    str = "无法连接到服务器！";
                } else if (th instanceof IOException) {
                    str = "音频文件格式不支持！";
                }
                if (MusicPlayer.this.callback != null) {
                    ((PlayerService.PlayerServiceCallback) MusicPlayer.this.callback).onError(str);
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
            }

            @Override
            public void onNext(@NonNull Boolean bool) {
                Log.d("MediaPlayer", "Playback started successfully");
            }
        });
    }

    public final void startProgressTimer() {
        // Disposing the old subscription and completing the old observer first keeps a single
        // timer running when resume or a repeated start calls this again.
        if (this.progressDisposable != null) {
            this.progressDisposable.dispose();
        }
        if (this.progressObserver != null) {
            this.progressObserver.onComplete();
        }
        // Cleared before subscribing, so takeWhile lets the first tick through.
        this.isStopped = false;
        this.progressObserver = new Observer<Long>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                MusicPlayer.this.progressDisposable = disposable;
            }

            @Override
            public void onNext(@NonNull Long l) {
                // Each tick skips its work while there is no callback or no player, or while
                // playback is stopped. Position and duration are in milliseconds and travel as int
                // extras.
                if (MusicPlayer.this.callback != null && MusicPlayer.this.mediaPlayer != null && !MusicPlayer.this.isStopped) {
                    int duration = MusicPlayer.this.mediaPlayer.getDuration();
                    int currentPosition = MusicPlayer.this.mediaPlayer.getCurrentPosition();
                    PlayerService.PlayerServiceCallback serviceCallback = (PlayerService.PlayerServiceCallback) MusicPlayer.this.callback;
                    Intent intent = new Intent();
                    intent.setAction("MUSIC_AUTO_PLAYING");
                    intent.putExtra("MUSIC_PARAMS_CURRENT_PROGRESS", currentPosition);
                    intent.putExtra("MUSIC_PARAMS_CURRENT_DURATION", duration);
                    serviceCallback.service.sendBroadcast(intent);
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("播放时回调：current=");
                    stringBuilder.append(currentPosition);
                    stringBuilder.append(",duration=");
                    stringBuilder.append(duration);
                    System.out.println(stringBuilder.toString());
                }
            }

            @Override
            public void onError(@NonNull Throwable th) {
            }

            @Override
            public void onComplete() {
            }
        };
        // interval first fires 500 ms after subscribing, counting on the io scheduler. takeWhile
        // ends the stream on the first tick that sees isStopped set, so the timer lingers up to
        // about 500 ms after a stop.
        Observable.interval(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).takeWhile(new Predicate<Long>() {
            @Override
            public boolean test(@NonNull Long l) throws Exception {
                return !MusicPlayer.this.isStopped;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(this.progressObserver);
    }

    public void pausePlayback() {
        try {
            if (this.mediaPlayer != null) {
                // isStopped is set before pause so the timer stops. Exceptions, such as
                // IllegalStateException from a player that is not in a pausable state, are
                // swallowed.
                this.isStopped = true;
                this.mediaPlayer.pause();
            }
        } catch (Exception unused) {
        }
    }

    public void resumePlayback() {
        try {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.start();
                // Restarting the timer clears isStopped again, resuming the progress broadcasts
                // that pause ended.
                startProgressTimer();
            }
        } catch (Exception unused) {
        }
    }
}
