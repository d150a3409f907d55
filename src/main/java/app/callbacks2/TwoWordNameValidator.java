/*
 * Checks that an EditText holds at least two words and returns the result as a Boolean.
 */
package app.callbacks2;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TwoWordNameValidator  extends Lambda implements Function1 {
    public static final TwoWordNameValidator INSTANCE;

    static {
        TwoWordNameValidator validator = new TwoWordNameValidator(1);
        INSTANCE = validator;
    }

    public TwoWordNameValidator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p0) {
        EditText it = (EditText) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        // The text and a single-space separator go to pa.m_2.N, and its result is iterated as
        // string pieces. A piece is kept only when its pa.m_2.S string is non-empty.
        Iterable words = (Iterable) pa.m_2.N(it.getText(), new String[]{" "});
        Collection destination = new ArrayList();
        Iterator iterator = words.iterator();
        while (iterator.hasNext()) {
            Object word = iterator.next();
            // Blank pieces left by repeated spaces do not count as words
            if (pa.m_2.S((String) word).toString().length() > 0) {
                destination.add(word);
            }
        }
        // Two or more kept pieces pass, so "first last" is accepted, while a lone name or empty
        // text fails.
        return Boolean.valueOf(destination.size() >= 2);
    }
}
