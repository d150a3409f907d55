/*
 * Shows, in the help screen's text view, the text of the MarketAppInfo whose index matches the
 * selected tab; unselecting or reselecting a tab does nothing. The items list is held by
 * reference, so tab positions must line up with its indexes.
 */
package app.callbacks2;

import android.widget.TextView;

import com.google.android.gms.common.api.internal.y_2;
import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.model.MarketAppInfo;
import runtime.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HelpTabListener implements TabLayout.OnTabSelectedListener {
   public final HelpActivity activity;
   public final List<MarketAppInfo> items;

   public HelpTabListener(HelpActivity activity, ArrayList items) {
      this.activity = activity;
      this.items = items;
   }

   @Override
   public final void onTabUnselected(TabLayout.Tab tab) {
      KotlinIntrinsics.checkNotNullParameter(tab, "tab");
   }

   @Override
   public final void onTabSelected(TabLayout.Tab tab) {
      KotlinIntrinsics.checkNotNullParameter(tab, "tab");
      int position = tab.getPosition();
      y_2 binding = this.activity.binding;
      if (binding != null) {
         // Show the text of the info item matching the selected tab
         String text = ((MarketAppInfo)this.items.get(position)).getText();
         ((TextView)binding.a).setText((CharSequence)text);
      } else {
         KotlinIntrinsics.throwUninitializedProperty("binding");
         throw null;
      }
   }

   @Override
   public final void onTabReselected(TabLayout.Tab tab) {
   }
}
