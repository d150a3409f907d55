// Stand-in: renamed com.facebook.internal.instrument.errorreport.ErrorReportData (Facebook SDK, crash reports; plain stand-in).
package app.logs;

public class ErrorLogEntry {
    public Long timestamp;
}
