// Stand-in for kotlinx.serialization's Json format: org.json parses, the serializers build the objects.
// Keys that the descriptor lacks are skipped; a JSON null becomes null.
package serial;

import decoding.StructureDecoder;
import decoding.ValueDecoder;
import descriptors.Descriptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

public final class JsonDecoder implements ValueDecoder {
    private final Object value;

    public JsonDecoder(Object value) {
        this.value = value;
    }

    public static Object decodeFromString(Serializer serializer, String json) {
        try {
            // Only the first JSON value is read; kotlinx Json instead rejects any text left after
            // it.
            return serializer.deserialize(new JsonDecoder(new JSONTokener(json).nextValue()));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String decodeString() {
        if (value instanceof JSONObject || value instanceof JSONArray) {
            throw new IllegalArgumentException("Expected a string, found " + value);
        }
        // Numbers, booleans and a JSON null come back as text; default kotlinx Json rejects
        // unquoted literals here.
        return String.valueOf(value);
    }

    @Override
    public StructureDecoder beginStructure(Descriptor descriptor) {
        // Either shape is accepted whatever the descriptor's kind, which kotlinx Json checks.
        if (value instanceof JSONObject) {
            return new ObjectReader((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return new ArrayReader((JSONArray) value);
        }
        throw new IllegalArgumentException("Expected an object or array for " + descriptor.getSerialName() + ", found " + value);
    }

    private abstract static class Reader implements StructureDecoder {
        abstract Object current();

        @Override
        public boolean decodeSequentially() {
            return false;
        }

        @Override
        public Object decodeNullableElement(Descriptor descriptor, int index, Serializer serializer, Object previous) {
            Object element = current();
            return element == JSONObject.NULL ? null : serializer.deserialize(new JsonDecoder(element));
        }

        @Override
        public void endStructure(Descriptor descriptor) {
        }
    }

    private static final class ObjectReader extends Reader {
        private final JSONObject object;
        private final Iterator<String> keys;
        private String key;

        ObjectReader(JSONObject object) {
            this.object = object;
            this.keys = object.keys();
        }

        @Override
        Object current() {
            return object.opt(key);
        }

        @Override
        public int decodeElementIndex(Descriptor descriptor) {
            while (keys.hasNext()) {
                key = keys.next();
                int index = descriptor.getElementIndex(key);
                if (index >= 0) {
                    return index;
                }
            }
            return -1;
        }
    }

    private static final class ArrayReader extends Reader {
        private final JSONArray array;
        private int index = -1;

        ArrayReader(JSONArray array) {
            this.array = array;
        }

        @Override
        Object current() {
            return array.opt(index);
        }

        @Override
        public int decodeElementIndex(Descriptor descriptor) {
            return ++index < array.length() ? index : -1;
        }
    }
}
