// Stand-in for the framework library, which is not in the repo and no registry serves.
package framework.core.codec;

public class CodecException extends Exception {
    public CodecException(String message) {
        super(message);
    }
}
