/*
 * Represents a time slot by hour and minute, converts it to a TimeRange through toRange, and
 * carries a raw byte block for the SlotContent codec. Hour and minute drive equals, hashCode and
 * toRange but are never encoded or decoded. The codec moves only the data array, and setLength
 * sets how many bytes decode reads.
 */
package players.sports.soccer.schedules;

import framework.core.bytes.ByteBlockException;
import framework.core.bytes.ByteBlocks;
import framework.core.codec.CodecException;
import framework.core.time.content.SlotContent;
import framework.core.time.value.TimeRange;
import framework.core.time.value.TimeValue;

/**
 * <p>Title: Slot</p>
 * A time slot content object given by hour and minute.
 * 
 */
public class Slot implements SlotContent {
    public final static int MODE_FIRST = 0;
    public final static int MODE_SECOND = 1;
    public final static int MODE_THIRD = 2;
    public final static int MODE_FOURTH = 3;

    private final static int MODE_LIMIT = 4;
    private final static int MODE_BASE = MODE_FIRST;

    private int hour;
    private int minute;

    /**
     * Delegates to Slot(4), giving hour 4 and minute 0.
     */
    public Slot() {
        this(4);
    }

    public Slot(int h) {
      this(h, 0);
    }

    /**
     * Hour and minute are stored without any range check.
     */
    public Slot(int h, int m) {
        this.setHour(h);
        this.setMinute(m);
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int value) {
        hour = value;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int value) {
        minute = value;
    }

    /**
     * Non-Slot arguments fail the cast and yield false instead of throwing.
     */
    public boolean equals(Object obj) {
        try {
            if (obj == null) {
                return false;
            }
            Slot other = (Slot) obj;
            return this.getHour() == other.getHour() &&
                this.getMinute() == other.getMinute();
        }
        catch (ClassCastException ex) {
            return false;
        }
    }

    /**
     * Computes hour*60+minute, so 1:30 gives 90. Because minute is unchecked, hour 0 with minute
     * 60 and hour 1 with minute 0 both give 60 while staying unequal.
     */
    public int hashCode() {
        return this.getHour() * 60 + this.getMinute();
    }

// raw encoded content
    private int length = 0; // length of the encoded data
    private byte data[] = new byte[0];

    public TimeValue toRange() {
      return new TimeRange(hour, minute);
    }

    public void setLength(int l) {
        this.length = l;
    }

    public int getLength() {
        return this.length;
    }

    /**
     * Reads exactly length bytes from offset into data and returns length. Call setLength first:
     * with the initial length of 0 it consumes nothing. A ByteBlocks failure becomes a
     * CodecException prefixed with messages[0].
     */
    public int decode(byte[] buff, int offset) throws CodecException {
        int index = 0;
        try {
            data = ByteBlocks.read(buff, offset + index, length);
            index += length;
        }
        catch (ByteBlockException ex) {
            throw new CodecException(
                messages[0] + ex.toString());
        }
        return index;
    }

    public int decode(byte[] buff) throws CodecException {
        return decode(buff, 0);
    }

    /**
     * Copies data to buff at offset and returns its length; too little room in buff becomes a
     * CodecException prefixed with messages[1].
     */
    public int encode(byte[] buff, int offset) throws CodecException {
        int index = 0;
        try {
            System.arraycopy(data, 0, buff, offset + index, data.length);
            index += data.length;
        }
        catch (Exception ex) {
            throw new CodecException(
                messages[1] + ex.toString());
        }

        return index;
    }

    public int encode(byte[] buff) throws CodecException {
        return encode(buff, 0);
    }

    /**
     * The buffer is sized by getLength and trimmed to encode's result, so length 8 with a 5-byte
     * data array gives 5 bytes.
     */
    public byte[] toBytes() throws CodecException {
        byte[] buff;
        int len = this.getLength();
        if (len == 0) {
            buff = new byte[0];
        }
        else {
            int offset = 0;
            buff = new byte[len];
            offset = this.encode(buff, offset);
            if (offset < buff.length) {
                byte[] data = new byte[offset];
                System.arraycopy(buff, 0, data, 0, offset);
                buff = data;
            }
        }
        return buff;
    }

    /**
     * Shallow copy: hour and minute are copied and the data array is shared. Returns null when
     * cloning is unsupported, and ScheduleProvider.getSlot passes that null on.
     */
    public Object clone() {
        try {
            return super.clone();
        }
        catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    // messages, stored XOR-masked
    private static String[] messages;
    static {
      messages = new String[] {unmask(""), unmask("")};
    }

    /**
     * Each character is XORed with one of five fixed keys chosen by its index modulo 5, then the
     * result is interned.
     */
    private static String unmask(String masked) {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 20;
                    break;
                case 1:
                    key = 106;
                    break;
                case 2:
                    key = 1;
                    break;
                case 3:
                    key = 55;
                    break;
                default:
                    key = 110;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
