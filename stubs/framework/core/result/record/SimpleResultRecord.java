// Stand-in for the framework library, which is not in the repo and no registry serves.
package framework.core.result.record;

import framework.core.time.value.TimeValue;

public class SimpleResultRecord implements ResultRecord {
    private final Object subject;
    private final TimeValue time;
    private final String title;

    public SimpleResultRecord(Object subject, TimeValue time, String title) {
        this.subject = subject;
        this.time = time;
        this.title = title;
    }

    public Object getSubject() {
        return subject;
    }

    public TimeValue getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }
}
