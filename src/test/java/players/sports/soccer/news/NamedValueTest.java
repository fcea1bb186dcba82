/*
 * Pins down NamedValue's equality and raw-block codec. Equality depends on name, value and
 * version, and rejects null and other types. Decode and encode move a block whose size setLength
 * fixes. A block that runs past either buffer raises CodecException.
 */
package players.sports.soccer.news;

import framework.core.codec.CodecException;
import org.junit.Test;

import static org.junit.Assert.*;

public class NamedValueTest {
    @Test
    public void equalOnNameValueAndVersionOnly() {
        NamedValue value = new NamedValue("league", "north", 1);
        assertEquals(value, new NamedValue("league", "north", 1));
        assertNotEquals(value, new NamedValue("cup", "north", 1));
        assertNotEquals(value, new NamedValue("league", "south", 1));
        assertNotEquals(value, new NamedValue("league", "north", 2));
        assertFalse(value.equals(null));
        assertFalse(value.equals("league"));
    }

    @Test
    public void rawBlockDecodesFromAnOffsetAndEncodesBack() throws Exception {
        NamedValue value = new NamedValue("league", "north", 1);
        value.setLength(3);
        // Length 3 at offset 2 takes bytes 7, 8 and 9 from the five-byte buffer and returns the
        // count 3.
        assertEquals(3, value.decode(new byte[] {9, 9, 7, 8, 9}, 2));
        byte[] out = new byte[5];
        assertEquals(3, value.encode(out, 1));
        // Encoding at offset 1 fills positions 1 to 3 and leaves both ends zero.
        assertArrayEquals(new byte[] {0, 7, 8, 9, 0}, out);
        assertArrayEquals(new byte[] {7, 8, 9}, value.toBytes());
    }

    @Test
    public void blocksOutsideTheBufferThrowCodecException() throws Exception {
        NamedValue value = new NamedValue("league", "north", 1);
        value.setLength(4);
        try {
            // Offset 2 plus length 4 needs six bytes, one more than the buffer holds.
            value.decode(new byte[5], 2);
            fail("decoded past the end");
        }
        catch (CodecException expected) {
        }
        // A buffer of exactly four bytes decodes, so the failure below comes only from the
        // three-byte target of encode.
        value.decode(new byte[4]);
        try {
            value.encode(new byte[3]);
            fail("encoded into a buffer too small");
        }
        catch (CodecException expected) {
        }
    }
}
