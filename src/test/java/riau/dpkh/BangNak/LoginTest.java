/*
 * Drives LoginActivity against the local service by typing into its fields and clicking.
 * Robolectric only records the intents that activities start, so Stub.next opens each one. Each
 * test reads the saved session through its own SessionManager on the application context.
 */
package riau.dpkh.BangNak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import riau.dpkh.BangNak.activity.LoginActivity;
import riau.dpkh.BangNak.utlis.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    SessionManager session;

    @Before
    public void setUp() throws Exception {
        Stub.start();
        session = new SessionManager(RuntimeEnvironment.getApplication());
    }

    static void login(String username, String password) {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.txtUsername)).setText(username);
        ((EditText) activity.findViewById(R.id.txtPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void loginOpensHomeWithTheUserAndLogoutReturnsToLogin() throws Exception {
        login("budi", "rahasia");
        // The login reply arrives asynchronously, so the saved session is the condition to wait
        // for. The district id "1471" shows that numeric fields reach the session as text.
        assertTrue(Stub.await(5000, () -> session.isLoggedIn()));
        assertEquals("1471", session.getUserDetail().get(SessionManager.KEY_ID_KABUPATEN));
        // This opens the intent that checkLogin started after the login, so the home screen exists
        // only from this line on.
        Activity home = Stub.next();
        assertEquals("Budi Santoso", ((TextView) home.findViewById(R.id.lblNamaUser)).getText().toString());
        assertEquals("budi@peternakan.example", ((TextView) home.findViewById(R.id.lblEmailUser)).getText().toString());

        home.findViewById(R.id.btnLogout).performClick();
        // Unlike login, logout needs no waiting, because the click clears the session at once.
        assertFalse(session.isLoggedIn());
        assertTrue(Stub.next() instanceof LoginActivity);
    }

    @Test
    public void refusedLoginShowsTheMessageAndSavesNothing() throws Exception {
        login("budi", "salah");
        assertTrue(Stub.await(5000, () -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("Username atau password salah", ShadowToast.getTextOfLatestToast());
        assertFalse(session.isLoggedIn());
        // No intent was recorded, so a refused login keeps the user on the login screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void firstLaunchHoldsUntilSetFalse() {
        assertTrue(session.isFirstTimeLaunch());
        session.setFirstLaunch(false);
        assertFalse(session.isFirstTimeLaunch());
    }
}
