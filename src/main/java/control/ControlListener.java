package control;

/**
 * Applies the option chosen at a row index of a settings menu.
 */
public interface ControlListener {

    void applySetting(int index);
}
