// Stand-in: obfuscated androidx.compose.runtime.ComposerImpl (served; invokeMovableContentLambda is private): wraps a Composer; F composes a movable content with its parameter.
package K;

import androidx.compose.runtime.Composer;

public final class n_2 {
    public final Composer c;

    public n_2(Composer c) {
        this.c = c;
    }

    public static void F(n_2 composer, d0_2<Object> content, r0_2 locals, Object parameter) {
        composer.c.startMovableGroup(126665345, content);
        content.a.invoke(parameter, composer.c, 0);
        composer.c.endMovableGroup();
    }
}
