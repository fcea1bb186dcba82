package example;

import framework.core.time.content.TimeContent;
import framework.core.time.value.TimeSpan;
import framework.core.time.value.TimeValue;

import java.nio.ByteBuffer;

/** A time content: a match time in milliseconds, kept as its 8 bytes. */
public class MatchTime extends RawContent implements TimeContent {
    public MatchTime(long millis) {
        // ByteBuffer is big-endian, so 90 becomes seven zero bytes and then 90. Decoding always
        // reads exactly 8 bytes.
        super(ByteBuffer.allocate(8).putLong(millis).array());
    }

    public TimeValue toTimeValue() {
        // Reads the 8 bytes back, so {0,0,0,0,0,0,0,5} gives 5 ms.
        return new TimeSpan(ByteBuffer.wrap(raw).getLong());
    }
}
