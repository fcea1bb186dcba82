// Stand-in for the framework library, which is not in the repo and no registry serves.
package framework.core.property;

public interface PropertyContent {
}
