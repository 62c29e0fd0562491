/*
 * Keeps only the package name and app name, taken from the seventh and eighth of nine constructor
 * arguments.
 */
package app.ui;

public class AppConfig
{
  public final String appName;
  public final String packageName;


  public AppConfig(String first, String second, String third, String fourth, String fifth, String sixth, String packageName, String appName, String ninth)
  {
    this.packageName = packageName;

    this.appName = appName;
  }
}
