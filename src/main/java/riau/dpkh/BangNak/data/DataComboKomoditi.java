/*
 * Plain holder pairing a commodity id with its name, with getters and setters that replace fields
 * without checks.
 */
package riau.dpkh.BangNak.data;

/**
 * Data Komoditi
 */

public class DataComboKomoditi {
    private String id;
    private String nama_komoditi;

    public DataComboKomoditi() {
    }

    public DataComboKomoditi(String id, String nama_komoditi) {
        this.id = id;
        this.nama_komoditi = nama_komoditi;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The accessor is camelCase while the field keeps its underscore name.
     */
    public String getNamaKomoditi() {
        return nama_komoditi;
    }

    public void setNamaKomoditi(String nama_komoditi) {
        this.nama_komoditi = nama_komoditi;
    }
}
