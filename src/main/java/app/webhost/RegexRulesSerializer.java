/*
 * Decodes the link-rules section. Its one element, "rules", is decoded into a List with the first
 * entry of RegexRules.serializers. A bitmask records whether the key was seen, and both the mask
 * and the list go to the RegexRules constructor.
 */
package app.webhost;

import decoding.StructureDecoder;
import decoding.ValueDecoder;
import descriptors.Descriptor;
import generated.ClassDescriptor;
import generated.ClassSerializer;
import serial.Serializer;
import serial.UnknownIndexException;

import java.util.List;

public final class RegexRulesSerializer implements ClassSerializer {
    public static final RegexRulesSerializer INSTANCE = new RegexRulesSerializer();

    public static final ClassDescriptor descriptor;

    static {
        ClassDescriptor desc = new ClassDescriptor("com.web2native.RegexInternalExternal", INSTANCE, 1);
        desc.addElement("rules", true);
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
        // The same serializer that deserialize uses for element 0.
        return new Serializer[]{RegexRules.serializers[0]};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        StructureDecoder composite = decoder.beginStructure(descriptor);
        List rules = null;
        // Bit 0 means "rules" was present. For {} the result is mask 0 with rules null; for
        // {"rules":[...]} it is mask 1.
        int seenMask = 0;
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            // Only one element is described, so any other index throws UnknownIndexException
            // instead of being skipped.
            if (index != 0) {
                throw new UnknownIndexException(index);
            }
            // The previous list is passed as the old value, so a repeated key replaces it.
            rules = (List) composite.decodeNullableElement(descriptor, 0, RegexRules.serializers[0], rules);
            seenMask |= 1;
        }
        composite.endStructure(descriptor);
        return new RegexRules(seenMask, rules);
    }
}
