// Stand-in for kotlinx.serialization's list serializer (ArrayListSerializer).
package generated;

import decoding.StructureDecoder;
import decoding.ValueDecoder;
import descriptors.Descriptor;
import serial.Serializer;

import java.util.ArrayList;
import java.util.List;

public final class ArrayListSerializer implements Serializer {
    public final Serializer element;
    private final Descriptor descriptor = new ClassDescriptor("kotlin.collections.ArrayList", null, 0);

    public ArrayListSerializer(Serializer element) {
        this.element = element;
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        StructureDecoder items = decoder.beginStructure(descriptor);
        List<Object> list = new ArrayList<>();
        // Always loops on decodeElementIndex; kotlinx.serialization first checks
        // decodeSequentially and then reads a size.
        for (int index = items.decodeElementIndex(descriptor); index != -1; index = items.decodeElementIndex(descriptor)) {
            list.add(items.decodeNullableElement(descriptor, index, element, null));
        }
        items.endStructure(descriptor);
        return list;
    }
}
