// Stand-in for the compiler's no-op use of a captured value that a lambda ignores.
package common;

public final class Values {
    public static void use(Object value) {
    }
}
