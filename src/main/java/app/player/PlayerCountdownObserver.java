/*
 * Counts down the player service's auto-close time on each timer tick and broadcasts the time
 * left. At zero it marks the countdown finished, broadcasts a pause and pauses playback. It reads
 * and writes PlayerService fields directly and shares autoCloseFinished with AutoPausePredicate.
 */
package app.player;

import android.content.Intent;

import com.galrora.xqmfct.service.PlayerService;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class PlayerCountdownObserver implements Observer<Long> {
	final PlayerService service;

	public PlayerCountdownObserver(PlayerService playerService) { service = playerService; }


	///io.reactivex.Observer<Long>
	@Override public void onSubscribe(@NonNull Disposable d) {	}
	@Override public void onComplete() { }
	@Override public void onError(@NonNull Throwable e) { }

	///io.reactivex.Observer<Long>
	@Override public void onNext(@NonNull Long aLong) {
		// Each tick removes 1000. Starting from 3000, the ticks give 2000 and 1000, which are
		// broadcast, and then 0, which pauses.
		service.autoCloseTime -= 1000;

		PlayerService s = service;
		// The check is <= 0, so a value that is not a multiple of 1000, such as 500, still ends
		// after one tick at -500.
		if (s.autoCloseTime <= 0) {
			//倒计时结束
			s.autoCloseFinished = true;
			Intent intent = new Intent();
			intent.setAction("MUSIC_AUTO_PAUSE");
			s.sendBroadcast(intent);
			s.player.pausePlayback();
		} else {
			Intent intent = new Intent();
			intent.setAction("MUSIC_AUTO_CLOSE_TIME_COUNT_DOWN");
			intent.putExtra("MUSIC_PARAMS_AUTO_CLOSE", s.autoClose);
			intent.putExtra("MUSIC_PARAMS_AUTO_CLOSE_TIME", s.autoCloseTime);
			s.sendBroadcast(intent);
		}
	}
}
