/*
 * Compose content lambda for InformationActivity that renders one ActionItem and hands it a
 * ShowToastAction built from the same activity and message resource.
 */
package app.callbacks2;

import androidx.compose.foundation.layout.d_2;

import com.caltanor.core.activities.InformationActivity;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import runtime.LambdaBase;
import units.ValueMapper;
import widgets.ActionItem;

public final class InformationContent extends LambdaBase implements Function2 {
   public final InformationActivity activity;
   public final int messageRes;

   public InformationContent(InformationActivity activity, int messageRes) {
      super(2);
      this.activity = activity;
      this.messageRes = messageRes;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer context = (Composer)composer;
      // Nothing changed and the composer allows skipping
      if ((((Number)changed).intValue() & 11) == 2 && context.getSkipping()) {
         context.skipToGroupEnd();
      } else {
         // When the group is not skipped, a new ShowToastAction is created on each recomposition;
         // the other arguments are passed as given.
         ActionItem.render(false, null, null, d_2.a, ValueMapper.sizeOf(16), new ShowToastAction(this.activity, this.messageRes), context, 27654, 6);
      }

      return Unit.INSTANCE;
   }
}
