/*
 * Keeps the login session and a first-launch flag in the app's default SharedPreferences, through
 * one editor created per instance. createLoginSession writes the logged-in flag and six user
 * strings, getUserDetail reads them back, and logoutUser wipes everything except the first-launch
 * flag. checkLogin reads the logged-in flag and starts either the login or the main screen.
 */
package riau.dpkh.BangNak.utlis;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;

import riau.dpkh.BangNak.activity.LoginActivity;
import riau.dpkh.BangNak.activity.MainActivity;

public class SessionManager {
    private static final String IS_LOGGED_IN = "isLoggedIn";
    private static final String PREF_NAME = "LearnArabicPref";
    public static final String KEY_USER_EMAIL = "user_email";
    public static final String KEY_USER_NAMA = "user_nama";
    private static final String KEY_STATUS = "user_status_id";
    public static final String KEY_LEVEL = "user_level_id";
    public static final String KEY_ID_KABUPATEN = "id_kabupaten";
    public static final String KEY_ID_KECAMATAN = "id_kecamatan";
    private static final String KEY_IS_FIRST = "isFirstLaunch";
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    SharedPreferences sharedPreferences;
    /**
     * Every write method reuses this single editor. commit saves synchronously, and its success
     * result is ignored here.
     */
    SharedPreferences.Editor editor;
    Context _context;

    public SessionManager(Context context) {
        this._context = context;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this._context);
        editor = sharedPreferences.edit();
    }

    public void setFirstLaunch(boolean isFirst) {
        editor.putBoolean(KEY_IS_FIRST, isFirst);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true when the key was never written, so a fresh install counts as a first
        // launch until setFirstLaunch(false) is called.
        return sharedPreferences.getBoolean(KEY_IS_FIRST, true);
    }

    /**
     * Every value is stored as a String, so numeric ids must be converted by the caller.
     */
    public void createLoginSession(String user_nama, String user_email, String user_status, String user_level, String id_kabupaten, String id_kecamatan) {
        editor.putBoolean(IS_LOGGED_IN, true);
        editor.putString(KEY_USER_NAMA, user_nama);
        editor.putString(KEY_USER_EMAIL, user_email);
        editor.putString(KEY_STATUS, user_status);
        editor.putString(KEY_LEVEL, user_level);
        editor.putString(KEY_ID_KABUPATEN, id_kabupaten);
        editor.putString(KEY_ID_KECAMATAN, id_kecamatan);
        editor.commit();
    }

    /**
     * Keys never written map to null, so after logoutUser all six entries are null.
     */
    public HashMap<String, String> getUserDetail() {
        HashMap<String, String> user = new HashMap<String, String>();
        user.put(KEY_USER_NAMA, sharedPreferences.getString(KEY_USER_NAMA, null));
        user.put(KEY_USER_EMAIL, sharedPreferences.getString(KEY_USER_EMAIL, null));
        user.put(KEY_STATUS, sharedPreferences.getString(KEY_STATUS, null));
        user.put(KEY_LEVEL, sharedPreferences.getString(KEY_LEVEL, null));
        user.put(KEY_ID_KABUPATEN, sharedPreferences.getString(KEY_ID_KABUPATEN, null));
        user.put(KEY_ID_KECAMATAN, sharedPreferences.getString(KEY_ID_KECAMATAN, null));
        return user;
    }

    /**
     * Both branches start an activity. FLAG_ACTIVITY_NEW_TASK is required when the context is not
     * an Activity.
     */
    public void checkLogin() {
        if (!this.isLoggedIn()) {
            Intent i = new Intent(_context, LoginActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            _context.startActivity(i);
        } else {
            Intent i = new Intent(_context, MainActivity.class);
// Closing all the Activities
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
// Add new Flag to start new Activity
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
// Starting MainActivity
            _context.startActivity(i);
        }
    }

    public void logoutUser() {
        // The flag is read before clearing because clear would erase it. SharedPreferences applies
        // clear first on commit, so the put below survives.
        boolean isFirst = isFirstTimeLaunch();
        editor.clear();
        editor.putBoolean(KEY_IS_FIRST, isFirst);
        editor.commit();
    }

    public boolean isLoggedIn() {
        return sharedPreferences.getBoolean(IS_LOGGED_IN, false);
    }
}
