/*
 * Gives static access to the single serializer used for Rule.
 */
package app.webhost;

import serial.Serializer;

public final class RuleCompanion {
  public final Serializer serializer() {
    return RuleSerializer.INSTANCE;
  }
}
