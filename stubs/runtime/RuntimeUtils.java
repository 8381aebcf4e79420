// Stand-in for the Kotlin runtime and serialization helpers that generated code calls.
package runtime;

import descriptors.Descriptor;
import serial.Serializer;

public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    /** Marks a serializer as accepting null; the JSON decoder turns a JSON null into null for any element. */
    public static Serializer nullable(Serializer serializer) {
        return serializer;
    }

    public static void throwMissingFields(int seen, int required, Descriptor descriptor) {
        StringBuilder missing = new StringBuilder();
        int absent = required & ~seen;
        for (int i = 0; i < 32; i++) {
            if ((absent & (1 << i)) != 0) {
                missing.append(missing.length() == 0 ? "" : ", ").append(descriptor.getElementName(i));
            }
        }
        // Plain IllegalArgumentException, where Kotlin throws MissingFieldException.
        throw new IllegalArgumentException("Fields [" + missing + "] are required for type " + descriptor.getSerialName());
    }

    /** A suspend step resumed with a failure rethrows it. */
    public static void throwOnFailure(Object result) {
        if (result instanceof RuntimeException) {
            throw (RuntimeException) result;
        }
        if (result instanceof Throwable) {
            throw new RuntimeException((Throwable) result);
        }
    }
}
