// Stand-in for kotlinx.serialization's String serializer.
package ac;

import decoding.ValueDecoder;
import descriptors.Descriptor;
import generated.ClassDescriptor;
import serial.Serializer;

public final class x0_2 implements Serializer {
    public static final x0_2 a = new x0_2();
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
