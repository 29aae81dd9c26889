/*
 * Each call builds a new Retrofit client pointed at whatever ServerConfig.server holds at that
 * moment. That is why Stub can set the address before the tests ask for the interface.
 */
package riau.dpkh.BangNak.rest;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import riau.dpkh.BangNak.config.ServerConfig;

/**
 * Retrofit client for ApiInterface at ServerConfig.server; replies are delivered on the main thread.
 */
public class ApiClient {

    public static ApiInterface getApiInterface() {
        final Handler handler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(ServerConfig.server)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // Each callback is posted to the main looper, which is what lets callbacks
                        // touch views and show toasts.
                        handler.post(command);
                    }
                })
                .build()
                .create(ApiInterface.class);
    }
}
