/*
 * Declares the two device-form checks, tablet and TV, that screen-aware code queries.
 */
package app.ui;

public abstract interface DeviceProfile
{
  public abstract boolean isTablet();
  
  public abstract boolean isTv();
}
