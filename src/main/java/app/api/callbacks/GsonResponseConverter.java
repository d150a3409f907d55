package app.api.callbacks;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

/**
 * Response converter whose mode picks the deserialization target. Mode 0 uses GenericResponseType,
 * mode -1 (the one-argument constructor) GsonListTypeToken, and every other mode uses
 * CustomerResponseType.
 */
public final class GsonResponseConverter implements Y3.B_2 {
   public final Gson gson;
   public final int mode;

   public GsonResponseConverter(Gson gson, int mode) {
      this.mode = mode;
      this.gson = gson;
   }

   public GsonResponseConverter(Gson gson) {
      this(gson, -1);
   }

   private final void ignoreString(String value) {
   }

   private final void ignoreText(String value) {
   }

   /**
    * The reader is parsed directly into the chosen type. Gson decides how malformed input fails.
    */
   @Override
   public final Object b(InputStreamReader reader) {
      Type type;
      switch(this.mode) {
      case -1:
         // Gson throws JsonSyntaxException when the body does not match that type, and returns
         // null for an empty body.
         type = Object.class;
         return gson.fromJson(reader, type);
      case 0:
         type = Object.class;
         return this.gson.fromJson(reader, type);
      default:
         type = (new CustomerResponseType()).b();
         return this.gson.fromJson(reader, type);
      }
   }

   @Override
   public final Object c(Y3.A_2 response) {
      switch(this.mode) {
      case 0:
         ga.k_2.f(response, "response");
         return Y3.B_2.a_2.a(this, response);
      default:
         ga.k_2.f(response, "response");
         return Y3.B_2.a_2.a(this, response);
      }
   }

   /**
    * The stream and byte-array overloads only check their argument and do nothing else in either
    * mode. The String overload does nothing at all.
    */
   @Override
   public final void d(InputStream stream) {
      switch(this.mode) {
      case 0:
         ga.k_2.f(stream, "inputStream");
         break;
      default:
         ga.k_2.f(stream, "inputStream");
      }

   }

   @Override
   public final void f(String text) {
   }

   @Override
   public final void h(byte[] bytes) {
      switch(this.mode) {
      case 0:
         ga.k_2.f(bytes, "bytes");
         break;
      default:
         ga.k_2.f(bytes, "bytes");
      }

   }
}
