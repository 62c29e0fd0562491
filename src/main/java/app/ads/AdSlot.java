/*
 * Empty marker interface with no methods, implemented by AdController.
 */
package app.ads;

public interface AdSlot
{
}
