// Stand-in for appcompat's Toolbar expanded-item presenter: u is the expanded item, if any.
package n;

public class W0_2 {
    public m.n_2 u;
}
