// Stand-in for a Guava-style supplier that always gives the same value.
package source;

public final class ValueSupplier {
    public final Object value;
    public final int kind;

    public ValueSupplier(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public Object get() {
        return value;
    }
}
