/*
 * Shows a logo, loaded from the SplashImage config's path and scaled to fit at the screen width,
 * over a background of the config's colour. The background is an 8x8 RGB888 pixmap filled with
 * that colour and wrapped as a texture drawable. The constructor and onResize both build the same
 * one-cell layout. dismiss pops this screen from the given ScreenStage only when it is on top,
 * then always runs the callback.
 */
package app.menu;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import e.f.b.c.d.n.v.f_2;
import app.geometry2.Size;
import logging.LogConfig;
import logging.Logger2;

@AutoFactory
public class SplashScreen extends BaseScreen {
  public final Logger2 logger;
  public final SplashImage splashConfig;
  public final Image logoImage;

  public SplashScreen(
      @Provided LogConfig logConfig,
      @Provided AssetManager assets,
      Size screenSize,
      SplashImage config) {
    this.logger = logConfig.getLogger(SplashScreen.class);

    splashConfig = config;
    logoImage =
        new Image(
            f_2.drawable(
                f_2.loadAsset(
                    logger, assets, config.logoPath, Texture.class)), Scaling.fit);
    Color bgColor = config.backgroundColor;
    Pixmap pixmap = new Pixmap(8, 8, Pixmap.Format.RGB888);
    pixmap.setColor(bgColor);
    pixmap.fill();


    setBackground(f_2.drawable(new Texture(pixmap)));

    validate();
    clearChildren();
    add(logoImage).prefWidth(screenSize.width);
  }

  @Override
  public void onResize(Size screenSize) {
    validate();
    clearChildren();
    add(logoImage).prefWidth(screenSize.width);
  }

  @Override
  public void onShow() {
    // Do nothing.
  }

  public void dismiss(ScreenStage screenStage, Runnable onDismissed) {
    logger.debug("Going to dismiss splash screen");
    // If another screen is on top the stage is left alone, but onDismissed still runs.
    if (screenStage.currentScreen() == this) {
      // If the splash is the only screen on the stack, popScreen leaves it in place, because it
      // refuses to pop the last screen.
      screenStage.popScreen();
      logger.debug("Dismissed splash screen");
    }
    onDismissed.run();
  }

  @Override
  public boolean isModal() {
    return false;
  }

  @Override
  public String getName() {
    return "Splash";
  }
}
