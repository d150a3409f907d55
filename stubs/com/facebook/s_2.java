// Stand-in: obfuscated name of com.facebook.FacebookSdk (Facebook SDK, analytics; plain stand-in): a = the logging behaviours.
package com.facebook;

import java.util.HashSet;

public final class s_2 {
    public static final HashSet<D_2> a = new HashSet<>();
}
