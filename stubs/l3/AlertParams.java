// Stand-in for appcompat's AlertController.AlertParams: f is the message.
package l3;

public final class AlertParams {
    public CharSequence f;
}
