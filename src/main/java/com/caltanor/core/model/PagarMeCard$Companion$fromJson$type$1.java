/*
 * Captures the generic type List<PagarMeCard> through Gson's TypeToken subclass; b() returns that
 * reflected Type.
 */
package com.caltanor.core.model;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.List;

public final class PagarMeCard$Companion$fromJson$type$1 extends TypeToken<List<PagarMeCard>> {
    public final Type b() {
        return getType();
    }
}
