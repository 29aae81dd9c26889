/*
 * Logs a user in against the web service. A click on the login button sends the two text fields
 * through the Retrofit interface, and the reply comes back asynchronously on the main thread. An
 * accepted reply writes the returned user into the SessionManager created in onCreate, then calls
 * checkLogin and closes this screen; otherwise a toast is shown. The callback reuses that one
 * SessionManager, so onCreate must have run before any click.
 */
package riau.dpkh.BangNak.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import riau.dpkh.BangNak.R;
import riau.dpkh.BangNak.model.User;
import riau.dpkh.BangNak.response.ResponseLogin;
import riau.dpkh.BangNak.rest.ApiClient;
import riau.dpkh.BangNak.utlis.SessionManager;

/**
 * Sends the user name and password to login.php; an accepted login is saved as the session and
 * opens MainActivity, a refused one shows the service's message.
 */
public class LoginActivity extends AppCompatActivity {
    EditText txtUsername, txtPassword;
    Button btnLogin;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        sessionManager = new SessionManager(this);

        txtUsername = (EditText) findViewById(R.id.txtUsername);
        txtPassword = (EditText) findViewById(R.id.txtPassword);
        btnLogin = (Button) findViewById(R.id.btnLogin);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiClient.getApiInterface().loginRequest(txtUsername.getText().toString(),
                        txtPassword.getText().toString()).enqueue(new Callback<ResponseLogin>() {
                    @Override
                    public void onResponse(Call<ResponseLogin> call, Response<ResponseLogin> response) {
                        ResponseLogin body = response.body();
                        // Retrofit gives a null body for a non-2xx status, and then the HTTP
                        // status message is shown. A body without a user, as for a refused login,
                        // shows the service's own message instead. Either way nothing is saved.
                        if (body == null || body.getUser() == null) {
                            Toast.makeText(LoginActivity.this, body == null ? response.message() : body.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        User user = body.getUser();
                        // All six values are saved as strings. LoginTest reads KEY_ID_KABUPATEN
                        // back as "1471".
                        sessionManager.createLoginSession(user.getUserNama(), user.getEmail(),
                                String.valueOf(user.getStatus()), String.valueOf(user.getLevel()),
                                String.valueOf(user.getIdKabupaten()), String.valueOf(user.getIdKecamatan()));
                        // This runs only after the session is written, so checkLogin finds the
                        // user logged in. finish then drops the login screen, so going back does
                        // not return to it.
                        sessionManager.checkLogin();
                        finish();
                    }

                    @Override
                    public void onFailure(Call<ResponseLogin> call, Throwable t) {
                        // Network failures such as a refused connection, and errors while
                        // converting the reply, arrive here rather than in onResponse.
                        Toast.makeText(LoginActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
