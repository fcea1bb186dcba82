// Stand-in for the framework library, which is not in the repo and no registry serves.
package framework.core.result.content;

public interface ResultContent extends Cloneable {
}
