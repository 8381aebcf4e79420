// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor.
package generated;

import descriptors.Descriptor;

import java.util.ArrayList;
import java.util.List;

public final class ClassDescriptor implements Descriptor {
    public final String serialName;
    public final ClassSerializer serializer;
    private final List<String> names;

    public ClassDescriptor(String serialName, ClassSerializer serializer, int elementCount) {
        this.serialName = serialName;
        this.serializer = serializer;
        this.names = new ArrayList<>(elementCount);
    }

    /**
     * The optional flag is dropped here; kotlinx.serialization keeps it for isElementOptional.
     */
    public void addElement(String name, boolean optional) {
        names.add(name);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public String getElementName(int index) {
        return names.get(index);
    }

    @Override
    public int getElementIndex(String name) {
        int index = names.indexOf(name);
        return index < 0 ? -3 : index;
    }
}
