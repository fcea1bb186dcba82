/*
 * Wraps a timeout in milliseconds, converts it to a TimeSpan through toDuration, and carries a raw
 * byte block for the TimeoutContent codec. The millisecond value drives equals and hashCode but is
 * never written or read by the codec. The codec moves only the data array, read at the size set
 * through setLength.
 */
package players.sports.soccer.schedules;

import framework.core.bytes.ByteBlockException;
import framework.core.bytes.ByteBlocks;
import framework.core.codec.CodecException;
import framework.core.time.content.TimeoutContent;
import framework.core.time.value.TimeSpan;
import framework.core.time.value.TimeValue;

/**
 * <p>Title: Timeout</p>
 * A timeout content object; negative values fall back to the default.
 */
public class Timeout implements TimeoutContent {

    /**
     * Used by the no-arg constructor, and also by the setter in place of any negative value,
     * including one passed to the constructor.
     */
    private static final long DEFAULT_TIMEOUT = 4000;

    private long timeoutMillis;

    public Timeout() {
        this(DEFAULT_TIMEOUT);
    }

    public Timeout(long timeout) {
        setTimeoutMillis(timeout);
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * Zero is kept; a negative value such as -1 is replaced by 4000 instead of being rejected.
     */
    public void setTimeoutMillis(long timeout) {
        if (timeout >= 0) {
            timeoutMillis = timeout;
        }
        else {
            timeoutMillis = DEFAULT_TIMEOUT;
        }
    }

    /**
     * Compares only the millisecond value; arguments of other types fail the cast and yield false.
     */
    public boolean equals(Object obj) {
        try {
            if (obj == null) {
                return false;
            }
            Timeout other = (Timeout) obj;
            return this.getTimeoutMillis() == other.getTimeoutMillis();
        }
        catch (ClassCastException ex) {
            return false;
        }
    }

    public int hashCode() {
        return Long.hashCode(this.getTimeoutMillis());
    }

    public TimeValue toDuration() {
      return new TimeSpan(this.timeoutMillis);
    }
// raw encoded content
    private int length = 0; // length of the encoded data
    private byte data[] = new byte[0];

    public void setLength(int l) {
        this.length = l;
    }

    public int getLength() {
        return this.length;
    }

    /**
     * Consumes length bytes at offset into data and returns that count; ByteBlocks failures become
     * a CodecException prefixed with messages[1].
     */
    public int decode(byte[] buff, int offset) throws CodecException {
        int index = 0;
        try {
            data = ByteBlocks.read(buff, offset + index, length);
            index += length;
        }
        catch (ByteBlockException ex) {
            throw new CodecException(
                messages[1] + ex.toString());
        }
        return index;
    }

    public int decode(byte[] buff) throws CodecException {
        return decode(buff, 0);
    }

    /**
     * Returns data.length; a buff without room past offset makes System.arraycopy throw, and that
     * is wrapped with messages[0].
     */
    public int encode(byte[] buff, int offset) throws CodecException {
        int index = 0;
        try {
            System.arraycopy(data, 0, buff, offset + index, data.length);
            index += data.length;
        }
        catch (Exception ex) {
            throw new CodecException(
                messages[0] + ex.toString());
        }

        return index;
    }

    public int encode(byte[] buff) throws CodecException {
        return encode(buff, 0);
    }

    /**
     * Sized by getLength and trimmed to what encode wrote; a data array longer than length makes
     * encode fail instead.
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
     * Shallow copy that shares the data array. Returns null when cloning is unsupported, and
     * ScheduleProvider.getTimeout passes that null on.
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
     * Five fixed keys, chosen by index modulo 5, are XORed into the characters before the result
     * is interned.
     */
    private static String unmask(String masked) {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 67;
                    break;
                case 1:
                    key = 32;
                    break;
                case 2:
                    key = 126;
                    break;
                case 3:
                    key = 69;
                    break;
                default:
                    key = 60;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
