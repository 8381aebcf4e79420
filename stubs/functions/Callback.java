// Stand-in for the Kotlin runtime's one-argument function type (Function1).
package functions;

public interface Callback {
    Object invoke(Object value);
}
