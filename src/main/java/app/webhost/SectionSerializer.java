/*
 * Base class for config sections with no fields. The descriptor is built with zero elements under
 * the serial name that the subclass passes in. deserialize opens the structure and drains element
 * indices until -1. It then closes the structure and only then calls create for the subclass's
 * fresh instance.
 */
package app.webhost;

import decoding.StructureDecoder;
import decoding.ValueDecoder;
import descriptors.Descriptor;
import generated.ClassDescriptor;
import generated.ClassSerializer;
import serial.Serializer;

/** Serializer of a config section whose keys the app does not read: all of them are skipped. */
public abstract class SectionSerializer implements ClassSerializer {
    public final ClassDescriptor descriptor;

    protected SectionSerializer(String serialName) {
        this.descriptor = new ClassDescriptor(serialName, this, 0);
    }

    /**
     * Called once per deserialize, after the structure is closed.
     */
    protected abstract Object create();

    @Override
    public void initialize() {
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        return new Serializer[0];
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        StructureDecoder composite = decoder.beginStructure(descriptor);
        // The body is empty because each decodeElementIndex call consumes one entry; the loop must
        // reach -1 before endStructure.
        while (composite.decodeElementIndex(descriptor) != -1) {
        }
        composite.endStructure(descriptor);
        return create();
    }
}
