/*
 * Checks ScheduleProvider and its values. The getters hand out copies, so changing one leaves the
 * stored slot and timeout as set. With nothing set, the getters give a 4:00 slot and a 4000 ms
 * timeout. A timeout built with a negative value reports 4000 ms.
 */
package players.sports.soccer.schedules;

import framework.core.time.value.TimeRange;
import framework.core.time.value.TimeSpan;
import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.*;

public class ScheduleProviderTest {
    private final ScheduleProvider provider = ScheduleProvider.getInstance();

    @After
    public void unsetSchedule() {
        // Unsetting both keeps the defaults test from seeing values set by an earlier test.
        provider.setSlot(null);
        provider.setTimeout(null);
    }

    @Test
    public void providerHandsOutCopiesOfTheConfiguredSlotAndTimeout() {
        provider.setSlot(new Slot(18, 30));
        provider.setTimeout(new Timeout(2500));
        Slot slot = (Slot) provider.getSlot();
        Timeout timeout = (Timeout) provider.getTimeout();
        slot.setHour(9);
        timeout.setTimeoutMillis(1);

        // The values are compared with equals, so this holds only if Slot and Timeout compare by
        // their fields.
        assertEquals(new Slot(18, 30), provider.getSlot());
        assertEquals(new Timeout(2500), provider.getTimeout());
    }

    @Test
    public void providerHandsOutDefaultsWhenNoneIsSet() {
        TimeRange range = (TimeRange) ((Slot) provider.getSlot()).toRange();
        assertEquals(4, range.getHour());
        assertEquals(0, range.getMinute());
        assertEquals(4000, ((TimeSpan) ((Timeout) provider.getTimeout()).toDuration()).getMillis());
    }

    @Test
    public void valuesCarryTheirTimeAndANegativeTimeoutFallsBack() {
        TimeRange range = (TimeRange) new Slot(18, 30).toRange();
        assertEquals(18, range.getHour());
        assertEquals(30, range.getMinute());
        assertEquals(2500, ((TimeSpan) new Timeout(2500).toDuration()).getMillis());
        // A timeout of -1 reports the same 4000 ms as an unset timeout.
        assertEquals(4000, ((TimeSpan) new Timeout(-1).toDuration()).getMillis());
    }
}
