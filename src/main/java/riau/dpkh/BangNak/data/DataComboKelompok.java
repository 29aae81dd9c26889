/*
 * Plain holder pairing a group id with its name, with getters and setters that replace fields
 * without checks.
 */
package riau.dpkh.BangNak.data;

/**
 * Data Kelompok
 */

public class DataComboKelompok {
    private String id;
    private String nama_kelompok;

    public DataComboKelompok() {

    }

    public DataComboKelompok(String id, String nama_kelompok) {
        this.id = id;
        this.nama_kelompok = nama_kelompok;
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
    public String getNamaKelompok() {
        return nama_kelompok;
    }

    public void setNamaKelompok(String nama_kelompok) {
        this.nama_kelompok = nama_kelompok;
    }
}
