// Stand-in: Firebase App Check provider factory type (not served).
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {
}
