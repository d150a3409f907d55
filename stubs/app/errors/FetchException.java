// Stand-in: renamed OneSignal BackendException (not served); failure of a backend call.
package app.errors;

public class FetchException extends Exception {
}
