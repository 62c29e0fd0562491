package com.rensalix.serializable.timecontrol;

/**
 * Time control of a game.
 */
public interface TimeProfile {
}
