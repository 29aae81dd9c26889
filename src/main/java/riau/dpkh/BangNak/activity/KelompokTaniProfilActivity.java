/*
 * Shows the profile of one farmer group. The group id arrives in the launching intent's "data1"
 * extra and is appended to the detail URL. The request goes through the AppController queue, and
 * its JSON array response fills the twelve text views, which this screen only reads and never
 * edits. onDestroy stops the separate Volley queue built in onCreate.
 */
package riau.dpkh.BangNak.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import riau.dpkh.BangNak.R;
import riau.dpkh.BangNak.app.AppController;
import riau.dpkh.BangNak.config.ServerConfig;

public class KelompokTaniProfilActivity extends AppCompatActivity{

    Context context;
    /**
     * Each view shows one string field of the response, from "noreg" through "status".
     */
    TextView tv_no_reg, tv_nama_kelompok, tv_desa, tv_no_pembentukan, tv_tgl_pembentukan,
            tv_dokumen, tv_no_dokumen, tv_sertifikat, tv_no_sertifikat, tv_ad_art, tv_cp, tv_status;
    EditText txt_id;
    Button btn_edit;
    String id_kelompok_cari;

    public static final String TAG_NO_REG = "noreg";

    CoordinatorLayout coordinatorLayout;
    ProgressDialog loading;
    SwipeRefreshLayout swipe;

    ArrayList<HashMap<String, String>> list_data;

    private RequestQueue requestQueue;
    private StringRequest stringRequest;

    String tag_json_obj = "json_obj_req";

    /**
     * Built once, when the class loads, from ServerConfig.server; the query string is added per
     * request in onCreate.
     */
    private static String url_select = ServerConfig.server + "kelompok-tani/select-detail.php";

    static final int DATE_DIALOG_ID = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kelompok_tani_profil);

        // Both branches read the same "data1" key. getStringExtra returns null when the intent has
        // no extras, so the id can be null, and concatenation then puts the text "null" into the
        // URL.
        if (getIntent().getExtras() != null){
            id_kelompok_cari = getIntent().getExtras().getString("data1");
        }else{
            id_kelompok_cari = getIntent().getStringExtra("data1");
        }

        tv_no_reg = (TextView) findViewById(R.id.tv_no_reg);
        tv_nama_kelompok = (TextView) findViewById(R.id.tv_nama_kelompok);
        tv_desa = (TextView) findViewById(R.id.tv_desa);
        tv_no_pembentukan = (TextView) findViewById(R.id.tv_no_pembentukan);
        tv_tgl_pembentukan = (TextView) findViewById(R.id.tv_tgl_pembentukan);
        tv_dokumen = (TextView) findViewById(R.id.tv_dokumen);
        tv_no_dokumen = (TextView) findViewById(R.id.tv_no_dokumen);
        tv_sertifikat = (TextView) findViewById(R.id.tv_sertifikat);
        tv_no_sertifikat = (TextView) findViewById(R.id.tv_no_sertifikat);
        tv_ad_art = (TextView) findViewById(R.id.tv_ad_art);
        tv_cp = (TextView) findViewById(R.id.tv_cp);
        tv_status = (TextView) findViewById(R.id.tv_status);

        requestQueue = Volley.newRequestQueue(KelompokTaniProfilActivity.this);
        list_data = new ArrayList<HashMap<String, String>>();

        // The id is appended as it stands, so id 7 gives
        // "...kelompok-tani/select-detail.php?id_kelompok=7".
        JsonArrayRequest jArr = new JsonArrayRequest(url_select + "?id_kelompok=" + id_kelompok_cari, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Parsing json
                for (int i = 0; i < response.length(); i++) {
                    try {

                        JSONObject obj = response.getJSONObject(i);

                        tv_no_reg.setText(obj.getString("noreg"));
                        tv_nama_kelompok.setText(obj.getString("nama_kelompok"));
                        tv_desa.setText(obj.getString("nama_desa"));
                        tv_no_pembentukan.setText(obj.getString("no_pembentukan"));
                        tv_tgl_pembentukan.setText(obj.getString("tgl_pembentukan"));
                        tv_dokumen.setText(obj.getString("jenis_dokumen"));
                        tv_no_dokumen.setText(obj.getString("no_dokumen"));
                        tv_sertifikat.setText(obj.getString("jenis_sertifikat"));
                        tv_no_sertifikat.setText(obj.getString("no_sertifikat"));
                        tv_ad_art.setText(obj.getString("ad_art"));
                        tv_cp.setText(obj.getString("cp"));
                        tv_status.setText(obj.getString("status"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or server failures only show a short toast; the views keep whatever they
                // held before.
                Toast.makeText(KelompokTaniProfilActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jArr);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue created in onCreate before the activity is torn down by super.onDestroy.
        requestQueue.stop();
        super.onDestroy();
    }
}
