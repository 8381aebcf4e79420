/*
 * Carries a button's text and color as two final strings, set once by the constructor.
 */
package app.webhost;

public final class ButtonConfig {
    public final String text;
    public final String color;

    public ButtonConfig(String text, String color) {
        this.text = text;
        this.color = color;
    }
}
