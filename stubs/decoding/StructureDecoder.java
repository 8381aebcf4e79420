// Stand-in for kotlinx.serialization's CompositeDecoder.
package decoding;

import descriptors.Descriptor;
import serial.Serializer;

public interface StructureDecoder {
    /** True when the elements come in order with none absent; a JSON object's keys may not. */
    boolean decodeSequentially();

    /** The next element's index, or -1 when there are no more. */
    int decodeElementIndex(Descriptor descriptor);

    Object decodeNullableElement(Descriptor descriptor, int index, Serializer serializer, Object previous);

    void endStructure(Descriptor descriptor);
}
