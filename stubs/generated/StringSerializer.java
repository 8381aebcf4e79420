// Stand-in for kotlinx.serialization's String serializer.
package generated;

import decoding.ValueDecoder;
import descriptors.Descriptor;
import serial.Serializer;

public final class StringSerializer implements Serializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    private static final Descriptor descriptor = new ClassDescriptor("kotlin.String", null, 0);

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return decoder.decodeString();
    }
}
