// Stand-in for the Play ads AdRequest, built from its builder.
package results;

import timeouts.TimeoutPolicy;

public final class ResultAdapter {
    public final TimeoutPolicy builder;

    public ResultAdapter(TimeoutPolicy builder) {
        this.builder = builder;
    }
}
