/*
 * Relays a value to a two-argument callback, and the kind fixed at construction decides how the
 * value is read. Kind 1 treats it as an AppNotice and reports it as the first argument. Every
 * other kind treats it as an error and reports only its localized message as the second argument.
 */
package app.api.callbacks;

import com.caltanor.core.model.AppNotice;

public final class CallbackDispatcher extends ga.l_2 implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function2 callback;
   public final int kind;

   public CallbackDispatcher(int kind, kotlin.jvm.functions.Function2 callback) {
      super(1);
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0: {
         Throwable error = (Y3.p_2) value;
         ga.k_2.f(error, "it");
         // Kinds 0, 2 and any other kind except 1 run this same path. getLocalizedMessage may
         // return null, and then the callback receives two nulls.
         String message = error.getLocalizedMessage();
         this.callback.invoke(null, message);
         return kotlin.Unit.INSTANCE;
      }
      case 1: {
         AppNotice notice = (AppNotice) value;
         ga.k_2.f(notice, "it");
         this.callback.invoke(notice, null);
         return kotlin.Unit.INSTANCE;
      }
      case 2: {
         Throwable error = (Y3.p_2) value;
         ga.k_2.f(error, "it");
         String message = error.getLocalizedMessage();
         this.callback.invoke(null, message);
         return kotlin.Unit.INSTANCE;
      }
      default: {
         Throwable error = (Y3.p_2) value;
         ga.k_2.f(error, "it");
         String message = error.getLocalizedMessage();
         this.callback.invoke(null, message);
         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
