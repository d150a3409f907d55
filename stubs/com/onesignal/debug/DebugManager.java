// Stand-in: OneSignal 5 debug manager (OneSignal.Debug; not served): keeps the log level.
package com.onesignal.debug;

public class DebugManager {
    private LogLevel logLevel = LogLevel.WARN;

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}
