/*
 * Holds a deserialised list of rules that may be null, with value equality based on that list. The
 * static serializer array supplies a list serializer whose nullable elements are decoded by
 * RuleSerializer.
 */
package app.webhost;

import checks.Checks;
import generated.ArrayListSerializer;
import runtime.RuntimeUtils;
import serial.Serializer;

import java.util.List;

public final class RegexRules {
   public static final RegexRulesCompanion Companion = new RegexRulesCompanion();
   public static final Serializer[] serializers = new Serializer[]{new ArrayListSerializer(RuntimeUtils.nullable(RuleSerializer.INSTANCE))};
   public final List rules;

   /**
    * Bit 0 of seen0 records whether rules was present in the input; when it is clear, the field
    * stays null whatever list is passed, so seen0 0 gives null and seen0 1 keeps the list.
    */
   public RegexRules(int seen0, List rules) {
      if ((seen0 & 0) != 0) {
         RuntimeUtils.throwMissingFields(seen0, 0, RegexRulesSerializer.descriptor);
         throw null;
      } else {
         if ((seen0 & 1) == 0) {
            this.rules = null;
         } else {
            this.rules = rules;
         }

      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RegexRules)) {
         return false;
      } else {
         RegexRules otherRules = (RegexRules)other;
         return Checks.isEqual(this.rules, otherRules.rules);
      }
   }

   @Override
   public int hashCode() {
      List rules = this.rules;
      return rules == null ? 0 : rules.hashCode();
   }

   @Override
   public String toString() {
      return "RegexInternalExternal(rules=" + this.rules + ")";
   }
}
