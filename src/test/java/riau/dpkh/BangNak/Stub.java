package riau.dpkh.BangNak;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import riau.dpkh.BangNak.config.ServerConfig;
import stub.WebService;

/** Test helper: runs the service stand-in from stubs/ and plays the system's part in between. */
public class Stub {
    static WebService service;
    static int port;

    public static void start() throws IOException {
        if (service == null) {
            service = new WebService(port);
            port = service.port();
            ServerConfig.server = "http://127.0.0.1:" + port + "/";
        }
    }

    public static void stop() {
        service.stop();
        service = null;
    }

    /** Runs the main looper until done holds or millis pass; says whether it holds. */
    public static boolean await(int millis, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < millis / 20 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return done.getAsBoolean();
    }

    /** Opens the activity that was started last, as the system would. */
    public static Activity next() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }
}
