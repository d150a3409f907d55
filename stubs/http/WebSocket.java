// Stand-in: renamed okhttp3.WebSocket (served); extends it.
package http;

public interface WebSocket extends okhttp3.WebSocket {
}
