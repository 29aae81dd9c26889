/*
 * Retrofit endpoint declarations, each posting a form-encoded body to a path that is resolved
 * against the base URL the Retrofit instance was built with. Only the login call is converted into
 * a typed response. The others return the raw body, which the caller must read and close.
 */
package riau.dpkh.BangNak.rest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import riau.dpkh.BangNak.response.ResponseLogin;

/**
 * LoginUser Interface
 */

public interface ApiInterface {

    @FormUrlEncoded
    @POST("login.php")
    Call<ResponseLogin> loginRequest(@Field("username") String username,
                                     @Field("password") String password);

    @FormUrlEncoded
    @POST("penjualan.php")
    Call<ResponseBody> penjualanRequest(
            @Field("kodebarang") String kodebarang,
            @Field("namabarang") String namabarang,
            @Field("jumlahbarang") Integer jumlahbarang);

    @FormUrlEncoded
    @POST("register.php")
    Call<ResponseBody> registerRequest(
            @Field("nama") String nama,
            @Field("username") String username,
            @Field("password") String password,
            @Field("email") String email,
            @Field("tanggalLahir") String tanggalLahir);

    /**
     * The profile is looked up by username alone.
     */
    @FormUrlEncoded
    @POST("profile.php")
    Call<ResponseBody> profileRequest(@Field("username") String username);
}
