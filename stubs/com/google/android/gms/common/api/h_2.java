// Stand-in: obfuscated name of com.google.android.gms.common.api.Result (served); extends it.
package com.google.android.gms.common.api;

public interface h_2 extends Result {
}
