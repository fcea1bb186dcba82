// Stand-in for the framework library, which is not in the repo and no registry serves.
package framework.core.bytes;

public class ByteBlockException extends Exception {
    public ByteBlockException(String message) {
        super(message);
    }
}
