/*
 * Reads the stored user name and email from SessionManager when the screen is created and shows
 * them in two labels of the activity_main layout.
 */
package riau.dpkh.BangNak.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.util.HashMap;

import riau.dpkh.BangNak.R;
import riau.dpkh.BangNak.utlis.SessionManager;

/**
 * Shows the logged-in user's name and email, read from the saved session, in its labels.
 */
public class HeaderMainActivity extends AppCompatActivity{
    TextView lblEmailUser,lblNamaUser;

    Context context;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        // The lookups must come after setContentView; before it, findViewById returns null and the
        // setText calls below would throw.
        lblNamaUser = (TextView) findViewById(R.id.lblNamaUser);
        lblEmailUser = (TextView) findViewById(R.id.lblEmailUser);
        // A new SessionManager is built over this activity's context each time the screen is
        // created, and its details map is read by the two key constants.
        HashMap<String, String> user = new SessionManager(context).getUserDetail();
        lblNamaUser.setText(user.get(SessionManager.KEY_USER_NAMA));
        lblEmailUser.setText(user.get(SessionManager.KEY_USER_EMAIL));
    }
}
