/*
 * Runnable that resets the stored PIX order, setting its id to 0 and its creation time to empty,
 * then closes the web socket with the normal close code 1000.
 */
package app.crm2;

import http.WebSocket;

public final class DelayedSocketTask implements Runnable {
    public final int kind;
    public final PreferencesStore prefs;
    public final WebSocket webSocket;

    public DelayedSocketTask(int kind, PreferencesStore prefs, WebSocket webSocket) {
        this.kind = kind;
        this.prefs = prefs;
        this.webSocket = webSocket;
    }

    @Override
    public final void run() {
        prefs.putInt(0, "LAST_PIX_ORDER_ID");
        prefs.putString("PIX_CREATED_AT", "");
        webSocket.close(1000, "Closed");
    }
}
