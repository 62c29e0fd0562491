package app.purchase;

import app.events.UiEvent;
import app.events.EmptyUiEventD;

import com.google.common.base.Predicate;

/**
 * Accepts only EmptyUiEventD, which the set store posts once it is open, so ads may be removed.
 */
public final class AdFreePredicate implements Predicate<UiEvent> {

	public static final AdFreePredicate INSTANCE = new AdFreePredicate();

	@Override
	public boolean apply(UiEvent uiEvent) {
		return uiEvent instanceof EmptyUiEventD;
	}

	/**
	 * Stateless, so callers share INSTANCE.
	 */
	private AdFreePredicate() {}
}
