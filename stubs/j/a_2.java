// Stand-in: obfuscated name of androidx.appcompat.app.ActionBar (served, abstract); delegates to the activity's action bar.
package j;

import androidx.appcompat.app.ActionBar;

public class a_2 {
    public final ActionBar actionBar;

    public a_2(ActionBar actionBar) { this.actionBar = actionBar; }
    public void m(boolean showHomeAsUp) { actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp); }
    public void q(CharSequence title) { actionBar.setTitle(title); }
}
