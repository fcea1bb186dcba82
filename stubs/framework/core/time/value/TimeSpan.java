// Stand-in for the framework library, which is not in the repo and no registry serves.
package framework.core.time.value;

/** A duration in milliseconds. */
public class TimeSpan implements TimeValue {
    private final long millis;

    public TimeSpan(long millis) {
        this.millis = millis;
    }

    public long getMillis() {
        return millis;
    }
}
