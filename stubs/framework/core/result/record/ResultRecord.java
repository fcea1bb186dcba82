// Stand-in for the framework library, which is not in the repo and no registry serves.
package framework.core.result.record;

import framework.core.time.value.TimeValue;

public interface ResultRecord {
    Object getSubject();

    TimeValue getTime();

    String getTitle();
}
