/*
 * Declares no members of its own and inherits everything from PlatformHost.
 */
package app.platform;

import game.platform.PlatformHost;

public class PlatformModule extends PlatformHost {
}
