/*
 * Holds a base server address as one public, mutable static string.
 */
package riau.dpkh.BangNak.config;

public class ServerConfig {
    public static String server = "http://api.server.example/";

}
