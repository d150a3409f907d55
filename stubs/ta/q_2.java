// Stand-in: obfuscated kotlinx.coroutines.flow ChannelAsFlow (served, private): d = the channel it reads.
package ta;

import kotlinx.coroutines.channels.ReceiveChannel;

public class q_2<T> {
    public final ReceiveChannel<T> d;

    public q_2(ReceiveChannel<T> d) {
        this.d = d;
    }
}
