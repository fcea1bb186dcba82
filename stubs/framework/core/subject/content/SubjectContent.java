// Stand-in for the framework library, which is not in the repo and no registry serves.
package framework.core.subject.content;

import framework.core.codec.CodecException;
import framework.core.subject.SubjectException;

public interface SubjectContent {
    int getLength();

    int decode(byte[] buff, int offset) throws CodecException;

    int encode(byte[] buff, int offset) throws CodecException;

    Object clone();

    Object toSubject() throws SubjectException;
}
