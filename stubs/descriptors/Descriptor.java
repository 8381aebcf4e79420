// Stand-in for kotlinx.serialization's SerialDescriptor.
package descriptors;

public interface Descriptor {
    String getSerialName();

    String getElementName(int index);

    /** The index of the element with this name, or -3 for a name the type does not have. */
    int getElementIndex(String name);
}
