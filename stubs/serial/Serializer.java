// Stand-in for kotlinx.serialization's KSerializer (decoding side).
package serial;

import decoding.ValueDecoder;
import descriptors.Descriptor;

public interface Serializer {
    Descriptor getDescriptor();

    Object deserialize(ValueDecoder decoder);
}
