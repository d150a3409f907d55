/*
 * Self-typed abstract base whose subclasses supply a name and a test on a View, alongside
 * description and filter fields.
 */
package app.matcher;

import android.view.View;

import kotlin.jvm.functions.Function0;

import java.util.List;

public abstract class ViewMatcher<T, A extends ViewMatcher<T, A>> {
    public String description;
    public List<? extends Function0<Boolean>> filters;

    public abstract String getName();

    public abstract boolean matchesView(View view);
}
