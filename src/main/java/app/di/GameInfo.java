/*
 * Holds one app-wide AppConfig built from nine fixed strings; the field is public, static and not
 * final, so any code can replace it.
 */
package app.di;

import app.ui.AppConfig;

public class GameInfo {
  public static AppConfig INFO = new AppConfig(
    "https://fb.gg/play/examplesolitaire/",
    "com.sample.solitaire",
    "com.example.solitaire",
    "APP_ID_PLACEHOLDER_1",
    "APP_ID_PLACEHOLDER_2",
    "Solitaire",
    "Free classic game",
    "https://cdn.example/app-icon.png",
    "solitaire"
  );
}
