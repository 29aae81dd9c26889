/*
 * Checks the launcher's routing both ways without starting the service. It runs first with no
 * saved session, then after writing one directly through SessionManager with made-up values.
 */
package riau.dpkh.BangNak;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import riau.dpkh.BangNak.activity.LoginActivity;
import riau.dpkh.BangNak.activity.MainActivity;
import riau.dpkh.BangNak.activity.SplashActivity;
import riau.dpkh.BangNak.utlis.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensLoginWithoutSessionAndMainWithOne() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Opening the started screen also takes its intent off Robolectric's list, so the next
        // check sees only the second launch.
        assertTrue(Stub.next() instanceof LoginActivity);

        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession("Budi", "b@x", "1", "2", "3", "4");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(Stub.next() instanceof MainActivity);
    }
}
