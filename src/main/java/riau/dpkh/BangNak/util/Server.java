/*
 * Declares an empty class with no fields or methods.
 */
package riau.dpkh.BangNak.util;

public class Server {
}
