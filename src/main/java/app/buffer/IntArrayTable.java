/*
 * Static helpers read and write records stored five ints apiece in a flat int array: index times
 * five locates a record, and slot 1 packs a 26-bit value under flag bits 26, 28, 29 and 30. The
 * instance side only maps its type code to one of several external calls in zza. The remaining
 * helpers binary-search a list by a location field, drain a Reader into a string, and check or
 * name the priority codes 100, 102, 104 and 105.
 */
package app.buffer;

import K.r_2;

import android.widget.EditText;

import app.text.TextChangeWatcher;

import b0.e_2;

import b5.K_2;

import com.google.android.gms.common.internal.q_2;
import com.google.android.gms.internal.measurement.zznx;
import com.google.android.gms.internal.measurement.zzop;
import com.google.android.gms.internal.measurement.zzpi;

import kotlin.jvm.functions.Function1;

import ga.k_2;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;

// Table entries take five ints each; the second int holds flag bits above a 26-bit value.
public class IntArrayTable implements K_2 {
   /**
    * Created with type 0 by the first ShortBuffer constructor that finds it null.
    */
   public static IntArrayTable instance;
   public final int type;

   public IntArrayTable(int type) {
      this.type = type;
   }

   @Override
   public Object zza() {
      Object result;
      // Types 5 to 8 each pick their own call; every other code, including the 0 used for the
      // shared instance, falls to the default.
      switch (this.type) {
         case 5:
            result = zzpi.zzb();
            break;
         case 6:
            result = zznx.zzs();
            break;
         case 7:
            result = zznx.zzas();
            break;
         case 8:
            result = zznx.zzar();
            break;
         default:
            result = zzop.zzc();
            break;
      }

      return result;
   }

   public static final boolean hasBit26(int[] table, int index) {
      boolean set;
      // 67108864 is 1 << 26; for index 2 this tests bit 26 of table[11].
      if ((table[index * 5 + 1] & 67108864) != 0) {
         set = true;
      } else {
         set = false;
      }

      return set;
   }

   public static final int valueAt4(int[] table, int index) {
      return table[index * 5 + 4];
   }

   public static final int valueAt3(int[] table, int index) {
      return table[index * 5 + 3];
   }

   public static final boolean hasBit28(int[] table, int index) {
      boolean set;
      if ((table[index * 5 + 1] & 268435456) != 0) {
         set = true;
      } else {
         set = false;
      }

      return set;
   }

   public static final boolean hasBit29(int[] table, int index) {
      boolean set;
      if ((table[index * 5 + 1] & 536870912) != 0) {
         set = true;
      } else {
         set = false;
      }

      return set;
   }

   public static final boolean hasBit30(int[] table, int index) {
      boolean set;
      if ((table[index * 5 + 1] & 1073741824) != 0) {
         set = true;
      } else {
         set = false;
      }

      return set;
   }

   public static final int binarySearchInsertion(ArrayList list, int target, int size) {
      int found = binarySearch(list, target, size);
      // Turns an absent result back into its insertion point, e.g. -3 becomes 2; a found index
      // passes through unchanged, so callers cannot tell the two apart.
      if (found < 0) {
         found = -(found + 1);
      }

      return found;
   }

   public static final int lowBits(int[] table, int index) {
      return table[index * 5 + 1] & 0x3ffffff;
   }

   public static final int valueAt2(int[] table, int index) {
      return table[index * 5 + 2];
   }

   public static final int valueAt4WithFlags(int[] table, int index) {
      int base = index * 5;
      int value = table[base + 4];
      // The signed shift leaves bits 28 to 31, and their set-bit count is added; e.g. flags at
      // bits 28 and 30 give 5, count 2, so the result is slot 4 plus 2. With bit 31 set the shift
      // is negative, which counts as 3.
      return countLowBits(table[base + 1] >> 28) + value;
   }

   public static final void setValueAt3(int index, int value, int[] table) {
      r_2.g(value >= 0);
      table[index * 5 + 3] = value;
   }

   public static final void setLowBits(int index, int value, int[] table) {
      // The bound is strict, so 67108863 itself, the largest 26-bit number, is not accepted.
      r_2.g(value >= 0 && value < 67108863);
      int slot = index * 5 + 1;
      // The mask 0xfc000000 keeps the top six bits so the flags survive; e.g. 0x14000005 with
      // value 7 becomes 0x14000007.
      table[slot] = value | table[slot] & 0xfc000000;
   }

   // Number of set bits among the lowest three; 3 for anything larger than 6
   public static final int countLowBits(int bits) {
      int count = 1;
      switch (bits) {
         case 0:
            count = 0;
            break;
         case 1:
         case 2:
         case 4:
            break;
         case 3:
         case 5:
         case 6:
            count = 2;
            break;
         default:
            count = 3;
            break;
      }
      return count;
   }

   public static final boolean areColorsIdentical(e_2 rect) {
      boolean identical;
      // Compares b and c of each of the fields e, f, g and h against b of e; true only when all
      // eight are equal.
      if (b0.a_2.b(rect.e) == b0.a_2.c(rect.e) && b0.a_2.b(rect.e) == b0.a_2.b(rect.f) && b0.a_2.b(rect.e) == b0.a_2.c(rect.f) && b0.a_2.b(rect.e) == b0.a_2.b(rect.g) && b0.a_2.b(rect.e) == b0.a_2.c(rect.g) && b0.a_2.b(rect.e) == b0.a_2.b(rect.h) && b0.a_2.b(rect.e) == b0.a_2.c(rect.h)) {
         identical = true;
      } else {
         identical = false;
      }

      return identical;
   }

   public static void addTextWatcher(EditText text, Function1 listener) {
      text.addTextChangedListener(new TextChangeWatcher(text, 0, listener));
   }

   public static final String readAll(Reader reader) throws IOException {
      StringWriter writer = new StringWriter();
      char[] chunk = new char[8192];

      // Reads in 8192-char chunks until read returns a negative count; the reader is left open and
      // an IOException propagates.
      while(true) {
         int read = reader.read(chunk);
         if (read < 0) {
            return writer.toString();
         }

         writer.write(chunk, 0, read);
      }
   }

   // Negative locations are counted back from size; returns -(insertion point + 1) when absent
   public static final int binarySearch(ArrayList list, int target, int size) {
      int low = 0;
      int high = list.size() - 1;

      while(low <= high) {
         // Addition binds before >>>, so this is (low + high) >>> 1; the unsigned shift keeps the
         // midpoint non-negative even if the sum overflows.
         int mid = low + high >>> 1;
         int location = ((K.c_2)list.get(mid)).a;
         int adjusted = location;
         if (location < 0) {
            // E.g. location -2 with size 10 is compared as 8.
            adjusted = location + size;
         }

         int comparison = k_2.h(adjusted, target);
         // Only the sign is used: negative searches right, zero returns mid, positive searches
         // left.
         if (comparison < 0) {
            low = mid + 1;
         } else if (comparison <= 0) {
            return mid;
         } else {
            high = mid - 1;
         }
      }

      // low is where target would be inserted; an empty list gives -1.
      return -(low + 1);
   }

   public static void checkPriority(int priority) {
      boolean valid = false;
      // Only 100, 102, 104 and 105 set valid, which is handed to q_2.c together with the priority.
      if (priority != 100 && priority != 102 && priority != 104) {
         if (priority == 105) {
            priority = 105;
            valid = true;
         }
      } else {
         valid = true;
      }

      q_2.c(valid, "priority %d must be a Priority.PRIORITY_* constant", new Object[]{priority});
   }

   public static String priorityName(int priority) {
      // Accepts the same four codes as checkPriority; any other value throws
      // IllegalArgumentException.
      if (priority != 100) {
         if (priority != 102) {
            if (priority != 104) {
               if (priority != 105) {
                  throw new IllegalArgumentException();
               }

               return "PASSIVE";
            }

            return "LOW_POWER";
         }

         return "BALANCED_POWER_ACCURACY";
      } else {
         return "HIGH_ACCURACY";
      }
   }
}
