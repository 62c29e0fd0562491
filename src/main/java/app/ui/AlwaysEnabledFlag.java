/*
 * Supplies an EnabledFlag whose isEnabled answer is true on every call.
 */
package app.ui;

public class AlwaysEnabledFlag
  implements EnabledFlag
{
  public AlwaysEnabledFlag() {}
  
  @Override
  public boolean isEnabled()
  {
    return true;
  }
}
