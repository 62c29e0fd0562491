package com.rensalix;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.controllers.Controllers;
import com.badlogic.gdx.graphics.GL20;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the Android host's part: builds the activity, hands libGDX the GL stand-in, draws frames
 * of 16 ms and delivers taps, drags and keys. Run: mvn -B test -Dtest=Host -Dinput=FILE, or
 * -Dinput="tap 240 400; frames 30"; lines "tap x y", "drag x1 y1 x2 y2", "key N", "frames N", "wait MS",
 * "link URL" (a tapped link: the running activity gets a VIEW intent through onNewIntent).
 * -Dactivity=CLASS starts another AndroidApplication; -Dqualifiers=qwerty gives it a keyboard. The app's log goes to stdout.
 */
@RunWith(RobolectricTestRunner.class)
public class Host {
    /**
     * Script coordinates are pixels on this 480 x 800 surface, the size given to onSurfaceChanged.
     */
    public static final int WIDTH = 480, HEIGHT = 800;

    public final Object gl = StandInGL.create();
    public ActivityController<? extends AndroidApplication> controller;
    public AndroidApplication app;
    public AndroidGraphics graphics;

    public static Host launch(Class<? extends AndroidApplication> type) {
        // This must be set before setup() starts the app, because the controllers extension reads
        // it when it first initialises.
        Controllers.preferredManager = "com.badlogic.gdx.controllers.ControllerManagerStub";
        ShadowLog.stream = System.out;
        Host host = new Host();
        // Qualifiers must be applied before buildActivity so that the activity is created with
        // that configuration.
        if (System.getProperty("qualifiers") != null) RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
        host.controller = Robolectric.buildActivity(type).setup();
        host.app = host.controller.get();
        host.graphics = (AndroidGraphics) host.app.getGraphics();
        // The GL object has to be in place before onSurfaceChanged, which calls into it on the
        // first surface.
        host.graphics.setGL20((GL20) host.gl);
        host.graphics.onSurfaceChanged((GL10) host.gl, WIDTH, HEIGHT);
        // One frame is drawn so that launch returns after the first render.
        host.frames(1);
        return host;
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Each frame advances the main looper's clock by 16 ms and runs whatever is due, so 60
            // frames move posted work on by 960 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            graphics.onDrawFrame((GL10) gl);
        }
    }

    public void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with meta state 0. A frame follows each event so
        // the app handles it before the next one arrives.
        graphics.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        frames(1);
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    public void drag(float x1, float y1, float x2, float y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        // There are four moves at quarter steps. For example, drag(0, 0, 100, 200) moves through
        // (25, 50), (50, 100), (75, 150) and (100, 200), then lifts at the end point.
        for (int i = 1; i <= 4; i++) touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4);
        touch(MotionEvent.ACTION_UP, x2, y2);
    }

    public void key(int code) {
        View view = graphics.getView();
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        frames(1);
    }

    /** Lets real time pass (the app's timers run on it), then draws a frame. */
    public void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        frames(1);
    }

    public void run(String script) {
        // Commands are split on ';' or newline. Blank lines and unknown words match no branch and
        // are skipped. Missing numbers throw ArrayIndexOutOfBoundsException, and non-numbers throw
        // NumberFormatException.
        for (String line : script.split("[;\n]")) {
            String[] w = line.trim().split("\\s+");
            float[] n = new float[w.length];
            // A link's argument is a URL, so it is not parsed as a number.
            for (int i = 1; i < w.length && !w[0].equals("link"); i++) n[i] = Float.parseFloat(w[i]);
            if (w[0].equals("tap")) tap(n[1], n[2]);
            else if (w[0].equals("drag")) drag(n[1], n[2], n[3], n[4]);
            else if (w[0].equals("key")) key((int) n[1]);
            else if (w[0].equals("frames")) frames((int) n[1]);
            else if (w[0].equals("wait")) pause((long) n[1]);
            else if (w[0].equals("link")) controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(w[1])));
        }
    }

    @Test
    public void start() throws Exception {
        // If input names an existing file, its contents are the script; otherwise input itself is
        // the script.
        String input = System.getProperty("input", "frames 60");
        File file = new File(input);
        launch(Class.forName(System.getProperty("activity", "com.rensalix.AndroidLauncher")).asSubclass(AndroidApplication.class))
                .run(file.isFile() ? new String(Files.readAllBytes(file.toPath())) : input);
    }
}
