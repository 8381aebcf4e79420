/*
 * Declares an empty final class; instances carry no data.
 */
package app.webhost;

public final class StickyFooterConfig {
}
