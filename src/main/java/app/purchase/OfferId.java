/*
 * Holds a store offer identifier that may be null; hasIdentifier tests for that.
 */
package app.purchase;

public final class OfferId {

	public final String identifier;

	public OfferId(String identifier) {
		this.identifier = identifier;
	}

	public boolean hasIdentifier() {
		return identifier != null;
	}
}
