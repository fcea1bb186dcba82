// Stand-in for the framework library, which is not in the repo and no registry serves.
package framework.core.time.value;

/** A time of day given by hour and minute. */
public class TimeRange implements TimeValue {
    private final int hour;
    private final int minute;

    public TimeRange(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
