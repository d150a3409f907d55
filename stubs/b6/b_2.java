// Stand-in: obfuscated name of a cancellable future (java.util.concurrent.Future, served); extends it.
package b6;

public interface b_2<V> extends java.util.concurrent.Future<V> {
}
