/*
 * Holds a content as a byte array whose size comes from the array passed in. Decode replaces it
 * with a fresh copy of that many bytes from a buffer, encode copies it into a buffer, and both
 * return the byte count. Out-of-range blocks in either direction surface as CodecException.
 */
package example;

import framework.core.bytes.ByteBlockException;
import framework.core.bytes.ByteBlocks;
import framework.core.codec.CodecException;

/**
 * Content a caller keeps as its raw bytes: encoding writes them, decoding reads
 * back as many bytes as it holds.
 */
public class RawContent implements Cloneable {
    protected byte[] raw;

    public RawContent(byte[] raw) {
        this.raw = raw;
    }

    public int getLength() {
        return raw.length;
    }

    public int decode(byte[] buff, int offset) throws CodecException {
        try {
            // Eight bytes at offset 5 of a ten-byte buffer run past the end and fail here.
            raw = ByteBlocks.read(buff, offset, raw.length);
        }
        catch (ByteBlockException ex) {
            throw new CodecException(ex.toString());
        }
        return raw.length;
    }

    public int encode(byte[] buff, int offset) throws CodecException {
        try {
            System.arraycopy(raw, 0, buff, offset, raw.length);
        }
        catch (IndexOutOfBoundsException ex) {
            throw new CodecException(ex.toString());
        }
        return raw.length;
    }

    public Object clone() {
        try {
            RawContent copy = (RawContent) super.clone();
            // super.clone is shallow, so without this the copy would share the array and a decode
            // on one would not change the other only.
            copy.raw = raw.clone();
            return copy;
        }
        catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }
}
