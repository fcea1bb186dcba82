/*
 * Combines an optional subject part, an optional time part, a title and a trailing raw byte block
 * into one result content object. The codec handles the time part first, then the subject part,
 * then the raw block, and each step starts where the previous one ended. getLength sums the same
 * three sizes so that toBytes can size its buffer. toRecord turns the parts into a
 * SimpleResultRecord, and clone copies the title and both parts so that the copy can change on its
 * own.
 */
package players.sports.soccer.results;

import framework.core.bytes.ByteBlockException;
import framework.core.bytes.ByteBlocks;
import framework.core.codec.CodecException;
import framework.core.logging.LogService;
import framework.core.result.content.ResultContent;
import framework.core.result.record.ResultRecord;
import framework.core.result.record.SimpleResultRecord;
import framework.core.subject.SubjectException;
import framework.core.subject.content.SubjectContent;
import framework.core.time.content.TimeContent;

import java.io.Serializable;

/**
 * <p><code>MatchResult</code></p> content object
 */
public class MatchResult
    implements ResultContent, Serializable {
    private SubjectContent primary;
    private TimeContent secondary;
    private String title;

    public MatchResult() {
        this(null, null, null);
    }

    public MatchResult(SubjectContent primary,
                       TimeContent secondary, String title) {
        this.setPrimary(primary);
        this.setSecondary(secondary);
        this.setTitle(title);
    }

    public SubjectContent getPrimary() {
        return this.primary;
    }

    public void setPrimary(SubjectContent primary) {
        this.primary = primary;
    }

    public TimeContent getSecondary() {
        return this.secondary;
    }

    public void setSecondary(TimeContent secondary) {
        this.secondary = secondary;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

// raw encoded content
    private int length = 0; // length of the encoded data
    /**
     * Read after both parts by decode and written after them by encode; setLength fixes how many
     * bytes decode reads into it.
     */
    private byte data[] = new byte[0];

    public void setLength(int l) {
        this.length = l;
    }

    /**
     * Compute the encoded length without having to encode 
     * @return int
     */
    public int getLength() {
        // Example: a 4-byte time part, a 6-byte subject part and length 3 give 13; a null part
        // adds nothing.
        int encodedLength = 0;
        if (this.getSecondary() != null) {
            encodedLength += this.getSecondary().getLength();
        }
        if (this.getPrimary() != null) {
            try {
                encodedLength += this.getPrimary().getLength();
            }
            catch (ClassCastException ex1) {
// ignore
            }
        }
        encodedLength += length;
        return encodedLength;
    }

    /**
     * Null parts stay null in the record instead of being converted; toSubject may throw the
     * declared SubjectException.
     */
    public ResultRecord toRecord() throws SubjectException {
        return new SimpleResultRecord(
            this.getPrimary() != null ? this.getPrimary().toSubject() : null,
            this.getSecondary() != null ? this.getSecondary().toTimeValue() : null,
            this.getTitle());
    }

    /**
     * Must use the same part order and the same null parts as encoding. With sizes 4, 6 and 3, the
     * time part is read at offset, the subject part at offset+4 and the raw block at offset+10,
     * and 13 is returned.
     */
    public int decode(byte[] buff, int offset) throws CodecException {
        int index = 0;
        if (this.getSecondary() != null) {
            index += this.getSecondary().decode(buff, offset + index);
        }
        if (this.getPrimary() != null) {
            try {
                index += this.getPrimary().decode(buff, offset + index);
            }
            catch (ClassCastException ex1) {
// ignore
            }
        }
        try {
            // Only ByteBlocks failures are wrapped here with messages[1]; a CodecException from
            // either part passes through unchanged.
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
     * Writes in the order decode reads, time part, subject part, then data, and returns the total
     * bytes written.
     */
    public int encode(byte[] buff, int offset) throws CodecException {
        int index = 0;
        if (this.getSecondary() != null) {
            index += this.getSecondary().encode(buff, offset + index);
        }
        if (this.getPrimary() != null) {
            try {
                index += this.getPrimary().encode(buff, offset + index);
            }
            catch (ClassCastException ex1) {
// ignore
            }
        }
        try {
            // A buffer too short for data after the parts makes System.arraycopy throw, reported
            // as a CodecException prefixed with messages[2].
            System.arraycopy(data, 0, buff, offset + index, data.length);
            index += data.length;
        }
        catch (Exception ex) {
            throw new CodecException(
                messages[2] + ex.toString());
        }

        return index;
    }

    public int encode(byte[] buff) throws CodecException {
        return encode(buff, 0);
    }

    /**
     * Allocates getLength bytes and trims the array to what encode returned, so a raw block
     * shorter than length yields a shorter array.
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

    public Object clone() {
        try {
            // super.clone copies fields shallowly, so the data array is shared with the copy,
            // while the title and both parts are replaced by copies below.
            MatchResult result = (MatchResult) super.clone();
            if (this.getTitle() != null) {
                result.setTitle(new String(this.getTitle()));
            }
            if (this.getPrimary() != null) {
                result.setPrimary( (SubjectContent) this.getPrimary().clone());
            }
            if (this.getSecondary() != null) {
                result.setSecondary( (TimeContent) this.getSecondary().clone());
            }

            return result;
        }
        catch (CloneNotSupportedException ex) {
            // When cloning is not supported, the error is logged with messages[0] and null is
            // returned, so callers of clone must expect null.
            LogService.getInstance().getLoggerFactory().getLogger(this.getClass().getName())
                .error(messages[0]);
        }
        return null;
    }

    // messages, stored XOR-masked
    private static String[] messages;

    static {
        messages = new String[] {unmask(""), unmask(""), unmask("")};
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
                    key = 5;
                    break;
                case 1:
                    key = 110;
                    break;
                case 2:
                    key = 43;
                    break;
                case 3:
                    key = 15;
                    break;
                default:
                    key = 109;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
