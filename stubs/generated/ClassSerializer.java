// Stand-in for kotlinx.serialization's GeneratedSerializer.
package generated;

import serial.Serializer;

public interface ClassSerializer extends Serializer {
    void initialize();

    Serializer[] childSerializers();
}
