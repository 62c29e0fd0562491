package app.di2;

import com.badlogic.gdx.Gdx;

/**
 * Module whose executor hands each task to the libGDX render thread.
 */
public class GdxRunner {

    public static void post(Runnable runnable) {
        // The runnable is queued for the render thread; the caller does not wait for it to run.
        Gdx.app.postRunnable(runnable);
    }
}
