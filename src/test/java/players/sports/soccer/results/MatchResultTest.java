/*
 * Checks MatchResult and its provider. With nothing set, the provider hands out a result with no
 * subject and no time. Once a result is set, it hands out a copy whose changes do not reach the
 * configured one. A result encodes an eight-byte time, then its subject bytes, then a raw block,
 * and decodes the same layout. Blocks past a buffer's end raise CodecException.
 */
package players.sports.soccer.results;

import example.MatchTime;
import example.PlayerName;
import framework.core.codec.CodecException;
import framework.core.result.record.ResultRecord;
import framework.core.time.value.TimeSpan;
import org.junit.After;
import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.*;

public class MatchResultTest {
    private final MatchResultProvider provider = MatchResultProvider.getInstance();

    @After
    public void unsetResult() {
        // Clears the provider after each test, so a result set in one test does not reach the
        // next.
        provider.setResult(null);
    }

    private static long millis(ResultRecord record) {
        return ((TimeSpan) record.getTime()).getMillis();
    }

    @Test
    public void providerHandsOutCopiesOfTheConfiguredResultOrANewOne() throws Exception {
        ResultRecord none = ((MatchResult) provider.getResult()).toRecord();
        assertNull(none.getSubject());
        assertNull(none.getTime());

        MatchResult configured = new MatchResult(new PlayerName("Ada"), new MatchTime(90), "Final");
        provider.setResult(configured);
        MatchResult copy = (MatchResult) provider.getResult();
        assertNotSame(configured.getTitle(), copy.getTitle());
        // The first eight bytes decode as a time of 5 ms. "Bob" then fills the three subject bytes
        // sized by "Ada".
        copy.decode(new byte[] {0, 0, 0, 0, 0, 0, 0, 5, 'B', 'o', 'b'});

        ResultRecord record = configured.toRecord();
        assertEquals("Ada", record.getSubject());
        assertEquals(90, millis(record));
        assertEquals("Final", record.getTitle());
        assertEquals("Bob", copy.toRecord().getSubject());
        assertEquals(5, millis(copy.toRecord()));
    }

    @Test
    public void encodesTimeThenSubjectThenRawBlockAndReadsThemBack() throws Exception {
        MatchResult result = new MatchResult(new PlayerName("Ada"), new MatchTime(90), "Final");
        result.setLength(2);
        // From offset 1 the buffer holds 8 time bytes (5 ms), 3 subject bytes ("Bob") and 2 raw
        // bytes (1, 2), which is 13 in all.
        byte[] buff = {7, 0, 0, 0, 0, 0, 0, 0, 5, 'B', 'o', 'b', 1, 2};
        byte[] block = Arrays.copyOfRange(buff, 1, 14);

        assertEquals(13, result.decode(buff, 1));
        assertEquals(13, result.getLength());
        assertEquals("Bob", result.toRecord().getSubject());
        assertEquals(5, millis(result.toRecord()));
        assertArrayEquals(block, result.toBytes());
        byte[] out = new byte[15];
        // Thirteen bytes written at offset 2 fill a fifteen-byte buffer exactly to its end.
        assertEquals(13, result.encode(out, 2));
        assertArrayEquals(block, Arrays.copyOfRange(out, 2, 15));
    }

    @Test
    public void blocksOutsideTheBufferThrowCodecException() throws Exception {
        MatchResult result = new MatchResult();
        result.setLength(4);
        try {
            // Offset 2 plus length 4 runs past a five-byte buffer.
            result.decode(new byte[5], 2);
            fail("decoded past the end");
        }
        catch (CodecException expected) {
        }
        result.decode(new byte[4]);
        try {
            result.encode(new byte[3]);
            fail("encoded into a buffer too small");
        }
        catch (CodecException expected) {
        }
    }
}
