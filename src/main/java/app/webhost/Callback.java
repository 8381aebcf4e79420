/*
 * A single-method interface that takes one object and returns one object.
 */
package app.webhost;

public interface Callback {
    Object invoke(Object value);
}
