// Stand-in for the framework library, which is not in the repo and no registry serves.
package framework.core.time.content;

import framework.core.codec.CodecException;
import framework.core.time.value.TimeValue;

public interface TimeContent {
    int getLength();

    int decode(byte[] buff, int offset) throws CodecException;

    int encode(byte[] buff, int offset) throws CodecException;

    Object clone();

    TimeValue toTimeValue();
}
