// Stand-in for the Kotlin runtime's three-argument function type (Function3).
package functions;

public interface TernaryFunction {
    Object invoke(Object first, Object second, Object third);
}
