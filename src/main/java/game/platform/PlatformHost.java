/*
 * Empty class with no members, passed to GoogleProvider's constructor.
 */
package game.platform;

public class PlatformHost {
}
