// Stands in for compiler-generated helpers: string concatenation and the listener type check.
package support;

public final class Util {
    public static String concat(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static void checkListener(Object listener) {
        listener.getClass();
    }
}
