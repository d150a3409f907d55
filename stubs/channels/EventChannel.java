// Stand-in: renamed kotlinx.coroutines.channels.ProducerScope (served); extends it.
package channels;

public interface EventChannel<E> extends kotlinx.coroutines.channels.ProducerScope<E> {
}
