// Stand-in: renamed supplier interface of play-services-measurement flags (not served).
package common;

public interface ValueSupplier {
    Object value();
}
