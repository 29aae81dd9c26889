package riau.dpkh.BangNak.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import riau.dpkh.BangNak.utlis.SessionManager;

/**
 * Launcher: opens LoginActivity, or MainActivity when a session is saved.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SessionManager(this).checkLogin();
        finish();
    }
}
