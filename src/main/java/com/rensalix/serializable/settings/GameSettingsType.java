/*
 * The kinds of match: against the computer, two local humans, or over the network.
 */
package com.rensalix.serializable.settings;

public enum GameSettingsType {
	ONE_PLAYER,
	TWO_PLAYER,
	NETWORK
}
