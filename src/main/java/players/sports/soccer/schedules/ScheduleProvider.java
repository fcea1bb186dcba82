/*
 * Keeps one shared, eagerly created instance that stores a slot and a timeout and hands out clones
 * of them, or fresh defaults when none is set.
 */
package players.sports.soccer.schedules;

import framework.core.time.content.SlotContent;
import framework.core.time.content.TimeContentProvider;
import framework.core.time.content.TimeoutContent;

/**
 * <p>Title: ScheduleProvider</p>
 * Hands out copies of the configured slot and timeout, or new ones when none is set.
 */

public class ScheduleProvider implements TimeContentProvider {

  private static ScheduleProvider instance = new ScheduleProvider();

  private Slot slot;
  private Timeout timeout;

  public static ScheduleProvider getInstance() {
    return instance;
  }

  /**
   * Stores the reference without copying it, so later changes to value show up in every copy
   * returned afterwards.
   */
  public void setSlot(Slot value) {
    slot = value;
  }

  public SlotContent getSlot() {
    if (slot != null) {
      return (Slot) slot.clone();
    }
    else {
      return new Slot();
    }
  }

  public void setTimeout(Timeout value) {
    timeout = value;
  }

  public TimeoutContent getTimeout() {
    if (timeout != null) {
      return (Timeout) timeout.clone();
    }
    else {
      return new Timeout();
    }
  }
}
