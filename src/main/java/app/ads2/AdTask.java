/*
 * Declares one action with no arguments and no result, which RemoveAdsTask implements.
 */
package app.ads2;

public interface AdTask {
	void run();
}
