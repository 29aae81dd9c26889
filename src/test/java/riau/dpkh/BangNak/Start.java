/*
 * Serves as a runnable entry point and asserts nothing. Its output is the class name of the first
 * screen, the service address, and every text view with its text and its hint if one is set.
 */
package riau.dpkh.BangNak;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import riau.dpkh.BangNak.activity.SplashActivity;
import riau.dpkh.BangNak.config.ServerConfig;

/** The start: the launcher under Robolectric against the service stand-in; prints the screen that opens. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Stub.start();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity screen = Stub.next();
        System.out.println(screen.getClass().getSimpleName() + " (service: " + ServerConfig.server + ")");
        print(screen.getWindow().getDecorView());
    }

    static void print(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("  " + view.getClass().getSimpleName() + ": " + text.getText()
                    + (text.getHint() == null ? "" : " [" + text.getHint() + "]"));
        }
        if (view instanceof ViewGroup) {
            // Recursing into every child prints views nested at any depth, each parent before its
            // children, in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
