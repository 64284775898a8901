// Stand-in for media3's bandwidth meter listener holder.
package provider;

public final class ListenerHolder {
    public final Object listener;
    public boolean released;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
