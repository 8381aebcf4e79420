/*
 * Decodes the navigation loader section into a NavigationLoaderConfig. The descriptor lists four
 * elements, and each is read with the same nullable string serializer. Values are gathered in an
 * array indexed by element position and passed to the constructor in that order.
 */
package app.webhost;

import decoding.StructureDecoder;
import decoding.ValueDecoder;
import descriptors.Descriptor;
import generated.ClassDescriptor;
import generated.ClassSerializer;
import generated.StringSerializer;
import runtime.RuntimeUtils;
import serial.Serializer;

public final class NavigationLoaderConfigSerializer implements ClassSerializer {
    public static final NavigationLoaderConfigSerializer INSTANCE = new NavigationLoaderConfigSerializer();

    public static final ClassDescriptor descriptor;

    static {
        // The element count of 4 must match the four addElement calls, the four child serializers
        // and the four array slots.
        ClassDescriptor desc = new ClassDescriptor("com.web2native.NavigationLoader", INSTANCE, 4);
        desc.addElement("type", true);
        desc.addElement("size", true);
        desc.addElement("shape", true);
        desc.addElement("color", true);
        descriptor = desc;
    }

    @Override
    public void initialize() {
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        // One nullable serializer serves all four slots, in descriptor order.
        Serializer text = RuntimeUtils.nullable(StringSerializer.INSTANCE);
        return new Serializer[]{text, text, text, text};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        StructureDecoder composite = decoder.beginStructure(descriptor);
        // Every slot starts null, so a missing key leaves its field null. For example,
        // {"type":"ProgressBar"} gives type "ProgressBar" and null for size, shape and color.
        String[] values = new String[4];
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            // The decoded index addresses the array directly. The slot's current value is passed
            // as the old value, so a repeated key replaces the earlier one.
            values[index] = (String) composite.decodeNullableElement(descriptor, index, StringSerializer.INSTANCE, values[index]);
        }
        composite.endStructure(descriptor);
        // Slots 0 to 3 map to type, size, shape and color, the same order as the addElement calls.
        return new NavigationLoaderConfig(values[0], values[1], values[2], values[3]);
    }
}
