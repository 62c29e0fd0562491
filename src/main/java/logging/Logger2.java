/*
 * Declares nothing itself; only inherits from app.logging.ConsoleLogger2.
 */
package logging;

public interface Logger2 extends app.logging.ConsoleLogger2 {
}
