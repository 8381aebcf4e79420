// Stand-in for kotlinx.serialization's Decoder.
package decoding;

import descriptors.Descriptor;

public interface ValueDecoder {
    StructureDecoder beginStructure(Descriptor descriptor);

    String decodeString();
}
