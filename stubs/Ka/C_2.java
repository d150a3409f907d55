// Stand-in: obfuscated name of okhttp3.WebSocket (served); extends it.
package Ka;

public interface C_2 extends okhttp3.WebSocket {
}
