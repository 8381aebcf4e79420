/*
 * Holds four navigation loader strings, any of them null. MainActivity reads only type, which
 * chooses a bar or a spinner.
 */
package app.webhost;

public final class NavigationLoaderConfig {
    public final String type;
    public final String size;
    public final String shape;
    public final String color;

    public NavigationLoaderConfig(String type, String size, String shape, String color) {
        this.type = type;
        this.size = size;
        this.shape = shape;
        this.color = color;
    }
}
