// Stand-in: renamed androidx.appcompat.app.ActionBarDrawerToggle (served) with the state its inlined syncState reads; hands on to it.
package appbar;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggle extends ActionBarDrawerToggle {
    public interface Delegate {
        boolean isNavigationVisible();
        void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes);
    }

    public final DrawerLayout drawerLayout;
    public final DrawerArrowDrawable slider;
    public final int openDrawerContentDescRes = 0;
    public final int closeDrawerContentDescRes = 0;
    public boolean warnedForDisplayHomeAsUp;
    public final Delegate activityImpl;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        // Content-description ids are fixed at 0; the library takes them from the caller.
        super(activity, drawerLayout, toolbar, 0, 0);
        this.drawerLayout = drawerLayout;
        this.slider = getDrawerArrowDrawable();
        this.activityImpl = new Delegate() {
            public boolean isNavigationVisible() { return true; }
            // An id of 0 clears the description, where the library restores the toolbar's default.
            public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
                toolbar.setNavigationIcon(upDrawable);
                toolbar.setNavigationContentDescription(contentDescRes);
            }
        };
    }

    public void setPosition(float position) {
        if (position == 1.0f) slider.setVerticalMirror(true);
        else if (position == 0.0f) slider.setVerticalMirror(false);
        slider.setProgress(position);
    }
}
