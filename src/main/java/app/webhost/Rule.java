/*
 * Holds one decoded rule made of four optional strings: a regex, a page type, a label and a type.
 * The constructor keeps only the fields whose presence bit is set, and equals and hashCode compare
 * and combine all four with null as a valid value.
 */
package app.webhost;

import checks.Checks;
import runtime.RuntimeUtils;

public final class Rule {
  public static final RuleCompanion Companion = new RuleCompanion();

  public final String label;

  public final String pageType;

  public final String regex;

  public final String type;

  /**
   * Bits 1, 2, 4 and 8 select regex, pageType, label and type. For example, seen1 = 9 keeps regex
   * and type and leaves pageType and label null.
   */
  public Rule(int seen1, String regex,
      String pageType, String label, String type) {
    if ((seen1 & 0) != 0) {
      RuntimeUtils.throwMissingFields(seen1, 0, RuleSerializer.descriptor);
      throw null;
    } else {
      if ((seen1 & 1) == 0) {
        this.regex = null;
      } else {
        this.regex = regex;
      }

      if ((seen1 & 2) == 0) {
        this.pageType = null;
      } else {
        this.pageType = pageType;
      }

      if ((seen1 & 4) == 0) {
        this.label = null;
      } else {
        this.label = label;
      }

      if ((seen1 & 8) == 0) {
        this.type = null;
      } else {
        this.type = type;
      }

    }
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Rule)) {
      return false;
    } else {
      Rule rule = (Rule) other;
      if (!Checks.isEqual(this.regex, rule.regex)) {
        return false;
      } else if (!Checks.isEqual(this.pageType, rule.pageType)) {
        return false;
      } else if (!Checks.isEqual(this.label, rule.label)) {
        return false;
      } else {
        return Checks.isEqual(this.type, rule.type);
      }
    }
  }

  /**
   * Combines regex, pageType, label and type with multiplier 31, in the order equals checks them,
   * with null counting as 0; a rule with only type set hashes to the type's own hash.
   */
  public int hashCode() {
    int typeHash = 0;
    int regexHash = this.regex == null ? 0 : this.regex.hashCode();
    int pageTypeHash;
    if (this.pageType == null) {
      pageTypeHash = 0;
    } else {
      pageTypeHash = this.pageType.hashCode();
    }

    int labelHash;
    if (this.label == null) {
      labelHash = 0;
    } else {
      labelHash = this.label.hashCode();
    }

    if (this.type != null) {
      typeHash = this.type.hashCode();
    }

    return (((regexHash * 31 + pageTypeHash) * 31 + labelHash) * 31) + typeHash;
  }

  public String toString() {
    return "Rule(regex=" + this.regex + ", pageType=" + this.pageType
        + ", label=" + this.label + ", type=" + this.type + ')';
  }


}
