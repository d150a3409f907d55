package app.socket;

import com.google.firebase.database.connection.WebsocketConnection;
import com.google.firebase.database.logging.LogWrapper;

/**
 * Cancels the connection attempt if the timeout has been reached and we haven't connected.
 */
public final class ConnectTimeoutTask implements Runnable {

    public final WebsocketConnection connection;

    public ConnectTimeoutTask(WebsocketConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        // If either field is already true the attempt has finished, so nothing is logged or
        // closed.
        if (connection.b || connection.c) {
            return;
        }

        LogWrapper logger = connection.j;
        if(logger.logsDebug()) logger.debug("timed out on connect");
        connection.a.a.close();
    }
}
