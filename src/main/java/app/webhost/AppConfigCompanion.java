/*
 * Gives static access to the single serializer used for AppConfig.
 */
package app.webhost;

import serial.Serializer;

public final class AppConfigCompanion {
  public final Serializer serializer() {
    return AppConfigSerializer.INSTANCE;
  }
}
