/*
 * Gson model of a logged-in user's profile, mapped from JSON keys that match the field names. The
 * numeric ids cover province, regency, district and farmer group. Every field is boxed or a
 * String, so any key missing from the response reads back as null.
 */
package riau.dpkh.BangNak.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    /**
     * No args constructor for use in serialization
     */
    public User() {
    }

    @SerializedName("user_nama")
    @Expose
    private String user_nama;

    @SerializedName("user_email")
    @Expose
    private String user_email;

    /**
     * Status and level arrive as numbers here. SessionManager.createLoginSession takes them as
     * Strings, so they must be converted before a session is saved.
     */
    @SerializedName("user_status")
    @Expose
    private Integer user_status;

    @SerializedName("user_level_id")
    @Expose
    private Integer user_level_id;

    @SerializedName("id_provinsi")
    @Expose
    private Integer id_provinsi;

    @SerializedName("id_kabupaten")
    @Expose
    private Integer id_kabupaten;

    @SerializedName("id_kecamatan")
    @Expose
    private Integer id_kecamatan;

    @SerializedName("id_kelompok_tani")
    @Expose
    private Integer id_kelompok_tani;

    /**
     * Accessor names drop the JSON prefixes: user_email is read through getEmail, user_status
     * through getStatus and user_level_id through getLevel. Searching by JSON key will not find
     * these getters.
     */
    public String getUserNama() {
        return user_nama;
    }

    public void setUserNama(String user_nama) {
        this.user_nama = user_nama;
    }

    public String getEmail() {
        return user_email;
    }

    public void setEmail(String user_email) {
        this.user_email = user_email;
    }

    public Integer getStatus() {
        return user_status;
    }

    public void setStatus(Integer user_status) {
        this.user_status = user_status;
    }

    public Integer getLevel() {
        return user_level_id;
    }

    public void setLevel(Integer user_level_id) {
        this.user_level_id = user_level_id;
    }

    public Integer getIdProvinsi() {
        return id_provinsi;
    }

    public void setIdProvinsi(Integer id_provinsi) {
        this.id_provinsi = id_provinsi;
    }

    public Integer getIdKabupaten() {
        return id_kabupaten;
    }

    public void setIdKabupaten(Integer id_kabupaten) {
        this.id_kabupaten = id_kabupaten;
    }

    public Integer getIdKecamatan() {
        return id_kecamatan;
    }

    public void setIdKecamatan(Integer id_kecamatan) {
        this.id_kecamatan = id_kecamatan;
    }

    /**
     * Of the four area ids, SessionManager's keys cover only the regency and district ones.
     */
    public Integer getIdKelompokTani() {
        return id_kelompok_tani;
    }

    public void setIdKelompokTani(Integer id_kelompok_tani) {
        this.id_kelompok_tani = id_kelompok_tani;
    }

}
