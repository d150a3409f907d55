package ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.caltanor.core.activities.AddressActivity;

import com.google.android.material.tabs.TabLayout;

/**
 * The address screen's bottom tabs: the shop (0) and the loyalty club (1, which opens the club
 * screen when tapped); the selected tab's icon dark, the others grey.
 */
public final class TabConfigurator {
    public static void addTabs(AddressActivity activity, TabLayout tabs) {
        if (tabs.getTabCount() > 0) return;
        tabs.addTab(tabs.newTab().setText("Comprar"), true);
        TabLayout.Tab club = tabs.newTab().setText("Clube");
        tabs.addTab(club, false);
        club.view.setOnClickListener(v -> activity.openCrmScreen());
        tabs.setVisibility(View.VISIBLE);
    }

    public static void configureTabs(Context context, int selectedIndex, TabLayout tabs) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null && tab.getIcon() != null) {
                tab.getIcon().setTint(i == selectedIndex ? Color.DKGRAY : Color.LTGRAY);
            }
        }
    }
}
