package app.purchase;

import app.events.UiEvent;
import app.events.AdRemovalReadyEvent;

import com.google.common.base.Predicate;

/**
 * Accepts only AdRemovalReadyEvent, which marks the UI state in which ads may be removed.
 */
public final class AdFreePredicate implements Predicate<UiEvent> {

	public static final AdFreePredicate INSTANCE = new AdFreePredicate();

	@Override
	public boolean apply(UiEvent uiEvent) {
		return uiEvent instanceof AdRemovalReadyEvent;
	}

	/**
	 * Stateless, so callers share INSTANCE.
	 */
	private AdFreePredicate() {}
}
