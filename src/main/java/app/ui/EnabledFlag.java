/*
 * Declares a single yes-or-no switch that callers read through isEnabled.
 */
package app.ui;

public abstract interface EnabledFlag
{
  public abstract boolean isEnabled();
}
