/*
 * One mutable static field, readable and replaceable anywhere at run time.
 */
package config;

/**
 * The key that decrypts the service key entries. Left empty: decryption then fails and the
 * request URL carries "null" in the key's place.
 */
public final class AppConfig {
    public static String decryptKey = "";
}
