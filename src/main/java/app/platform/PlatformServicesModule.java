/*
 * Declares no members of its own and inherits everything from PlatformContext.
 */
package app.platform;

import game.platform.PlatformContext;

public class PlatformServicesModule extends PlatformContext {
}
