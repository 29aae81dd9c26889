/*
 * Gson model of one sales record, built empty through the no-argument constructor and filled field
 * by field from JSON. Each field is mapped to the JSON key of the same name.
 */
package riau.dpkh.BangNak.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Penjualan {

    /**
     * No args constructor for use in serialization
     */
    public Penjualan() {
    }

    @SerializedName("id_penjualan")
    @Expose
    private Integer id_penjualan;

    @SerializedName("kodebarang")
    @Expose
    private String kodebarang;

    @SerializedName("namabarang")
    @Expose
    private String namabarang;

    /**
     * A JSON quantity such as 3 lands here as Integer 3, and a missing key leaves null.
     */
    @SerializedName("jumlahbarang")
    @Expose
    private Integer jumlahbarang;

    public Integer getId_penjualan() {
        return id_penjualan;
    }

    public void setId_penjualan(Integer id_penjualan) {
        this.id_penjualan = id_penjualan;
    }

    public String getKodebarang() {
        return kodebarang;
    }

    public void setKodebarang(String kodebarang) {
        this.kodebarang = kodebarang;
    }

    public String getNamabarang() {
        return namabarang;
    }

    public void setNamabarang(String namabarang) {
        this.namabarang = namabarang;
    }

    public Integer getJumlahbarang() {
        return jumlahbarang;
    }

    public void setJumlahbarang(Integer jumlahbarang) {
        this.jumlahbarang = jumlahbarang;
    }
}
