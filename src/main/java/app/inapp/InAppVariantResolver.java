/*
 * Resolves which in-app message variant id to show, using a stateless singleton: it walks a fixed
 * platform preference list against the message's variant map, then picks the entry for the current
 * language, falling back to "default".
 */
package app.inapp;

import com.onesignal.inAppMessages.internal.InAppMessage;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import language.LanguageContext;

public final class InAppVariantResolver {

    public static final InAppVariantResolver INSTANCE = new InAppVariantResolver();
    /**
     * Earlier entries win, so a message with both "app" and "all" variants resolves from "app".
     */
    private static final List PREFERRED_VARIANT_ORDER = CollectionsKt.listOf("android", "app", "all");

    private InAppVariantResolver() {
    }

    // Picks the first preferred variant the message has, in the context's language or "default"
    public final String variantIdForMessage(InAppMessage message, LanguageContext languageContext) {
        Intrinsics.checkNotNullParameter((Object) message, "message");
        Intrinsics.checkNotNullParameter((Object) languageContext, "languageContext");
        String language = languageContext.getLanguage();
        Iterator it = PREFERRED_VARIANT_ORDER.iterator();
        while (it.hasNext()) {
            String variant = (String) it.next();
            if (message.getVariants().containsKey((Object) variant)) {
                Object obj = message.getVariants().get(variant);
                Intrinsics.checkNotNull((Object) obj);
                Map map = (Map) obj;
                // Example: if language "pt" is absent, {"default": "x"} yields "x"; if neither key
                // is present, the result is null.
                if (!map.containsKey(language)) {
                    language = "default";
                }
                return (String) map.get(language);
            }
        }
        return null;
    }
}
