/*
 * A checked exception that carries only a message string.
 */
package player.ui;

public final class SettingsException extends Exception {

  public SettingsException(String message) {
    super(message);
  }
}
