/*
 * Empty class with no members, passed to FreeProvider's constructor.
 */
package game.platform;

public class PlatformContext {
}
