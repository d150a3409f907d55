// Stand-in: renamed androidx.appcompat.app.ActionBar (served), as j.a_2.
package appbar;

public class ActionBar extends j.a_2 {
    public ActionBar(androidx.appcompat.app.ActionBar actionBar) { super(actionBar); }
}
