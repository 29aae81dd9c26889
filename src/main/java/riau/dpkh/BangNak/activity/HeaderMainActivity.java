package riau.dpkh.BangNak.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Declares label fields for the user's email and name and a context; onCreate here assigns none of
 * them.
 */
public class HeaderMainActivity extends AppCompatActivity{
    TextView lblEmailUser,lblNamaUser;

    Context context;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
    }
}
