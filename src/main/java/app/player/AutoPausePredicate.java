/*
 * Predicate over timer ticks that returns true while the player service's autoCloseFinished flag
 * is unset. PlayerCountdownObserver sets that flag when the countdown reaches zero.
 */
package app.player;

import com.galrora.xqmfct.service.PlayerService;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

public class AutoPausePredicate implements Predicate<Long> {
	final PlayerService service;

	public AutoPausePredicate(PlayerService playerService) { service = playerService; }

    @Override
    public boolean test(@NonNull Long aLong) throws Exception {
        return !service.autoCloseFinished;
    }
}
