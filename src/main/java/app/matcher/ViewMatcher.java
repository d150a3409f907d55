package app.matcher;

import android.view.View;

import fa.a_2;

import java.util.List;

public abstract class ViewMatcher<T, A extends ViewMatcher<T, A>> {
    public String description;
    public List<? extends a_2<Boolean>> filters;

    public abstract String getName();

    public abstract boolean matchesView(View view);
}
