package riau.dpkh.BangNak.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import riau.dpkh.BangNak.R;
import riau.dpkh.BangNak.utlis.SessionManager;

/**
 * Home: the logged-in user's header, and a log-out button that clears the session and returns to
 * LoginActivity.
 */
public class MainActivity extends HeaderMainActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.btnLogout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionManager sessionManager = new SessionManager(context);
                sessionManager.logoutUser();
                sessionManager.checkLogin();
                finish();
            }
        });
    }
}
