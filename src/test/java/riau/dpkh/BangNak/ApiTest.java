/*
 * Exercises the Retrofit interface end to end against the local service started by Stub. The
 * register, penjualan and profile calls return raw bodies, so read decodes them with Gson.
 * loginRequest is already parsed into ResponseLogin by Retrofit itself.
 */
package riau.dpkh.BangNak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import riau.dpkh.BangNak.model.Penjualan;
import riau.dpkh.BangNak.model.User;
import riau.dpkh.BangNak.response.ResponseLogin;
import riau.dpkh.BangNak.rest.ApiClient;
import riau.dpkh.BangNak.rest.ApiInterface;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    ApiInterface api;

    @Before
    public void setUp() throws Exception {
        Stub.start();
        api = ApiClient.getApiInterface();
    }

    static <T> T read(Call<ResponseBody> call, Class<T> type) throws Exception {
        // execute runs the call synchronously on the test thread, so no looper has to be driven. A
        // null body, as for an error status, would throw a NullPointerException here.
        return new Gson().fromJson(call.execute().body().string(), type);
    }

    @Test
    public void registeredAccountLogsInAndItsNameIsThenTaken() throws Exception {
        // The reply is discarded. The call only has to finish, so that the user exists in the
        // service's memory for the login that follows.
        read(api.registerRequest("Siti Aminah", "siti", "kambing", "siti@peternakan.example", "1990-01-01"), ResponseLogin.class);
        assertEquals("Siti Aminah", api.loginRequest("siti", "kambing").execute().body().getUser().getUserNama());

        // The same user name comes back with every other value changed, and it is refused on the
        // name alone with a null user.
        ResponseLogin taken = read(api.registerRequest("Lain", "siti", "x", "y", "z"), ResponseLogin.class);
        assertNull(taken.getUser());
        assertEquals("Username sudah dipakai", taken.getMessage());
    }

    @Test
    public void saleComesBackStoredWithItsId() throws Exception {
        Penjualan sale = read(api.penjualanRequest("SPR-01", "Sapi Bali", 3), Penjualan.class);
        assertNotNull(sale.getId_penjualan());
        assertEquals("Sapi Bali", sale.getNamabarang());
        assertEquals(Integer.valueOf(3), sale.getJumlahbarang());
    }

    @Test
    public void profileAnswersTheUserAndRefusesAnUnknownOne() throws Exception {
        User user = read(api.profileRequest("budi"), ResponseLogin.class).getUser();
        assertEquals("budi@peternakan.example", user.getEmail());
        assertEquals(Integer.valueOf(147101), user.getIdKecamatan());
        assertNull(read(api.profileRequest("tidakada"), ResponseLogin.class).getUser());
    }
}
