// Stand-in for the framework library, which is not in the repo and no registry serves.
package framework.core.time.content;

public interface TimeContentProvider {
    SlotContent getSlot();

    TimeoutContent getTimeout();
}
