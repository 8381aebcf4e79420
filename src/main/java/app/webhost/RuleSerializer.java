/*
 * Decodes a rule with four optional nullable string fields, regex, pageType, label and type,
 * reading elements in whatever order the decoder reports them. It records which fields appeared.
 * The descriptor built once in the static block fixes the element indices 0 to 3, and
 * childSerializers lists its serializers in that same order.
 */
package app.webhost;

import checks.Checks;
import decoding.StructureDecoder;
import decoding.ValueDecoder;
import descriptors.Descriptor;
import generated.ClassDescriptor;
import generated.ClassSerializer;
import generated.StringSerializer;
import runtime.RuntimeUtils;
import serial.Serializer;
import serial.UnknownIndexException;

public final class RuleSerializer implements ClassSerializer {
   public static final RuleSerializer INSTANCE = new RuleSerializer();
   public static final ClassDescriptor descriptor;

   static {
      // The descriptor declares 4 elements; the order of the addElement calls defines each
      // element's index.
      ClassDescriptor serialDesc = new ClassDescriptor("com.web2native.Rule", INSTANCE, 4);
      serialDesc.addElement("regex", true);
      serialDesc.addElement("pageType", true);
      serialDesc.addElement("label", true);
      serialDesc.addElement("type", true);
      descriptor = serialDesc;
   }

   @Override
   public final void initialize() {
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      Checks.checkParameter(decoder, "decoder");
      ClassDescriptor desc = descriptor;
      StructureDecoder composite = decoder.beginStructure(desc);
      composite.decodeSequentially();
      String regex = null;
      String pageType = null;
      String label = null;
      String type = null;
      // One bit is kept per element: 1 for regex, 2 for pageType, 4 for label and 8 for type. A
      // rule with only regex and type yields 9, and Rule receives this mask along with the values.
      int seenMask = 0;
      boolean reading = true;

      while (reading) {
         // An index of -1 ends the structure; any index outside 0 to 3 throws
         // UnknownIndexException.
         int index = composite.decodeElementIndex(desc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            regex = (String)composite.decodeNullableElement(desc, 0, StringSerializer.INSTANCE, regex);
            seenMask |= 1;
            break;
         case 1:
            pageType = (String)composite.decodeNullableElement(desc, 1, StringSerializer.INSTANCE, pageType);
            seenMask |= 2;
            break;
         case 2:
            label = (String)composite.decodeNullableElement(desc, 2, StringSerializer.INSTANCE, label);
            seenMask |= 4;
            break;
         case 3:
            type = (String)composite.decodeNullableElement(desc, 3, StringSerializer.INSTANCE, type);
            seenMask |= 8;
            break;
         default:
            throw new UnknownIndexException(index);
         }
      }

      // Closing the structure after the loop lets the decoder finish consuming the object.
      composite.endStructure(desc);
      return new Rule(seenMask, regex, pageType, label, type);
   }

   @Override
   public final Serializer[] childSerializers() {
      Serializer[] serializers = new Serializer[4];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = RuntimeUtils.nullable(stringSerializer);
      serializers[1] = RuntimeUtils.nullable(stringSerializer);
      serializers[2] = RuntimeUtils.nullable(stringSerializer);
      serializers[3] = RuntimeUtils.nullable(stringSerializer);
      return serializers;
   }

   @Override
   public final Descriptor getDescriptor() {
      return descriptor;
   }
}
