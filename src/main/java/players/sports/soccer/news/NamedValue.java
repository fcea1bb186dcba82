/*
 * Pairs a name, a value and a version with a raw byte block, and implements the PropertyContent
 * codec over that block alone. Name, value and version drive equals and hashCode but are never
 * encoded or decoded. decode reads exactly the number of bytes set through setLength, and toBytes
 * sizes its buffer from that same length.
 */
package players.sports.soccer.news;

import framework.core.bytes.ByteBlockException;
import framework.core.bytes.ByteBlocks;
import framework.core.codec.CodecException;
import framework.core.property.PropertyContent;

import java.util.Objects;

/**
 * A named, versioned value content object.
 */
public class NamedValue
    implements PropertyContent {
    private String name;
    private String value;
    private int version;

    public NamedValue(String name, String value, int version) {
        this.setName(name);
        this.setValue(value);
        this.setVersion(version);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return this.version;
    }

    /**
     * Values of other types fail the cast and yield false instead of throwing; all three fields
     * must match for true.
     */
    public boolean equals(Object obj) {
        try {
            if (obj == null) {
                return false;
            }
            NamedValue other = (NamedValue) obj;
            return this.getName().equals(other.getName()) &&
                this.getValue().equals(other.getValue()) &&
                this.getVersion() == other.getVersion();
        }
        catch (ClassCastException ex) {
            return false;
        }

    }

    public int hashCode() {
        return Objects.hash(this.getName(), this.getValue(), this.getVersion());
    }

// raw encoded content
    private int length = 0; // length of the encoded data
    /**
     * Starts empty, so calling encode before any decode writes nothing and returns 0.
     */
    private byte data[] = new byte[0];
    public int getLength() {
        return this.length;
    }

    public void setLength(int l) {
        this.length = l;
    }

    /**
     * Reads length bytes from offset into data and returns length as the bytes consumed, so
     * callers can advance their own offset; ByteBlocks failures become a CodecException prefixed
     * with messages[1].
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
     * Copies all of data to buff at offset and returns data.length; too little room in buff makes
     * System.arraycopy throw, and that is wrapped with messages[0].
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
     * Sizes the buffer by getLength and trims it to what encode wrote: length 8 with a 5-byte data
     * array gives 5 bytes, while a data array longer than length makes encode fail.
     */
    public byte[] toBytes() throws CodecException {
        byte[] buff;
        int len = getLength();
        if (len == 0) {
            buff = new byte[0];
        }
        else {
            int offset = 0;
            buff = new byte[len];
            offset = encode(buff, offset);
            if (offset < buff.length) {
                byte[] data = new byte[offset];
                System.arraycopy(buff, 0, data, 0, offset);
                buff = data;
            }
        }
        return buff;
    }

    // messages, stored XOR-masked
    private static String[] messages;

    static {
        messages = new String[] {unmask(""), unmask("")};
    }

    /**
     * Each character is XORed with one of five fixed keys chosen by its index modulo 5, and the
     * result is interned.
     */
    private static String unmask(String masked) {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 105;
                    break;
                case 1:
                    key = 1;
                    break;
                case 2:
                    key = 50;
                    break;
                case 3:
                    key = 55;
                    break;
                default:
                    key = 116;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
