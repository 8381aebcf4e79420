/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package app.webhost;

public final class BiometricAuthConfig {
}
