/*
 * Returns the shared RegexRulesSerializer instance whenever a serializer is asked for.
 */
package app.webhost;

import serial.Serializer;

public final class RegexRulesCompanion {
    public final Serializer serializer() {
        return RegexRulesSerializer.INSTANCE;
    }
}
