// Stand-in for the Play ads interstitial load callback: a(error) on failure, b(ad) on success.
package p2;

import e2.h_2;

public abstract class b_2 {

    public abstract void a(h_2 error);

    public abstract void b(Object ad);
}
