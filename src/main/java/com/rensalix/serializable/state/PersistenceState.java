package com.rensalix.serializable.state;

/**
 * Marker for a state that is saved.
 */
public interface PersistenceState {
}
