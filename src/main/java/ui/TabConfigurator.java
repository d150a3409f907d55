package ui;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.tabs.TabLayout;

/** Colours the address screen's bottom tabs: the selected tab's icon dark, the others grey. */
public final class TabConfigurator {
    public static void configureTabs(Context context, int selectedIndex, TabLayout tabs) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null && tab.getIcon() != null) {
                tab.getIcon().setTint(i == selectedIndex ? Color.DKGRAY : Color.LTGRAY);
            }
        }
    }
}
