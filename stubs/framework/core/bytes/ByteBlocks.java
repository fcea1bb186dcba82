// Stand-in for the framework library, which is not in the repo and no registry serves.
package framework.core.bytes;

public class ByteBlocks {
    /** A copy of the length bytes of buff from offset. */
    public static byte[] read(byte[] buff, int offset, int length) throws ByteBlockException {
        if (offset < 0 || length < 0 || offset > buff.length - length) {
            throw new ByteBlockException("block " + offset + "+" + length
                + " outside buffer of " + buff.length);
        }
        byte[] block = new byte[length];
        System.arraycopy(buff, offset, block, 0, length);
        return block;
    }
}
