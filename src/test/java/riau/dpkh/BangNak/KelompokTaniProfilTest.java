/*
 * Checks KelompokTaniProfilActivity, which is opened with a group id in the "data1" extra, and the
 * two Volley POST requests that send a form and parse JSON. Volley hands replies to the main
 * looper, so each test drives that looper through Stub.await until the expected text, toast or
 * reply appears.
 */
package riau.dpkh.BangNak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.android.volley.ParseError;
import com.android.volley.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import riau.dpkh.BangNak.activity.JsonArrayPostRequest;
import riau.dpkh.BangNak.activity.JsonObjectPostRequest;
import riau.dpkh.BangNak.activity.KelompokTaniProfilActivity;
import riau.dpkh.BangNak.app.AppController;
import riau.dpkh.BangNak.config.ServerConfig;

@RunWith(RobolectricTestRunner.class)
public class KelompokTaniProfilTest {
    /**
     * Collects whatever post's listeners receive, successes and errors alike, in arrival order.
     * post takes the first one out, so the list is empty again for the next call.
     */
    final List<Object> replies = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Stub.start();
    }

    static Activity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KelompokTaniProfilActivity.class);
        return Robolectric.buildActivity(KelompokTaniProfilActivity.class, intent.putExtra("data1", id)).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheGroupAndAnUnknownIdNothing() throws Exception {
        Activity group = open("7");
        assertTrue(Stub.await(5000, () -> !text(group, R.id.tv_status).isEmpty()));
        assertEquals("KT-1471-007", text(group, R.id.tv_no_reg));
        assertEquals("Sidomulyo", text(group, R.id.tv_desa));
        assertEquals("0812-7000-1234", text(group, R.id.tv_cp));

        Activity unknown = open("99");
        // Nothing becomes visible for an unknown id, so there is no condition to wait for. The
        // supplier is always false, and the loop runs the looper for its full 1000 / 20 = 50
        // rounds of 20 ms.
        Stub.await(1000, () -> false);
        assertEquals("", text(unknown, R.id.tv_no_reg));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableServiceShowsAToast() throws Exception {
        // Stopping the service makes the connection fail. The finally block restarts it on the
        // same port, which Stub remembers, because later tests need it running.
        Stub.stop();
        try {
            open("7");
            assertTrue(Stub.await(5000, () -> ShadowToast.getTextOfLatestToast() != null));
            assertTrue(ShadowToast.getTextOfLatestToast().contains("ConnectException"));
        } finally {
            Stub.start();
        }
    }

    Object post(boolean array, String path, String... params) throws Exception {
        Map<String, String> form = new HashMap<>();
        // Read params as name, value pairs in turn: ("username", "budi", "password", "rahasia")
        // gives {username=budi, password=rahasia}. An odd count throws on the last index.
        for (int i = 0; i < params.length; i += 2) form.put(params[i], params[i + 1]);
        Request<?> request = array
                ? new JsonArrayPostRequest(ServerConfig.server + path, replies::add, replies::add, form)
                : new JsonObjectPostRequest(ServerConfig.server + path, replies::add, replies::add, form);
        AppController.getInstance().addToRequestQueue(request);
        assertTrue(Stub.await(5000, () -> !replies.isEmpty()));
        return replies.remove(0);
    }

    @Test
    public void arrayPostSendsItsFormAndRefusesAnObject() throws Exception {
        JSONArray groups = (JSONArray) post(true, "kelompok-tani/select-detail.php", "id_kelompok", "7");
        assertEquals("Sumber Ternak", groups.getJSONObject(0).getString("nama_kelompok"));
        // login.php answers with a JSON object, so the array request is expected to report a
        // ParseError through its error listener. post returns that error like any other reply.
        assertTrue(post(true, "login.php", "username", "budi", "password", "rahasia") instanceof ParseError);
    }

    @Test
    public void objectPostSendsItsForm() throws Exception {
        JSONObject login = (JSONObject) post(false, "login.php", "username", "budi", "password", "rahasia");
        assertEquals("Budi Santoso", login.getJSONObject("user").getString("user_nama"));
    }
}
