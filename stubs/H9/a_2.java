// Stand-in: obfuscated name of input-mask's MaskedTextChangedListener (RedMadRobot input-mask, not served): formats the field by a mask such as "[00000]-[000]" (0 digit, 9 optional digit, A letter, _ letter or digit; text outside [] is literal), choosing among the affine formats the one that takes most of the input.
package H9;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class a_2 implements TextWatcher {
    private final List<String> formats = new ArrayList<>();
    /**
     * The strategy is stored but never read. The format method ranks masks by how many input
     * characters each one places, whereas the library picks a mask by the affinity this strategy
     * computes.
     */
    private final I9.a_2 strategy;
    private final EditText field;
    private boolean editing;

    public a_2(String format, List<String> affineFormats, I9.a_2 strategy, EditText field) {
        formats.add(format);
        if (affineFormats != null) formats.addAll(affineFormats);
        this.strategy = strategy;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) return;
        String formatted = format(s.toString());
        if (formatted.contentEquals(s)) return;
        editing = true;
        s.replace(0, s.length(), formatted);
        // The caret always goes to the end after a reformat, whereas the library places it
        // according to where the edit was made.
        field.setSelection(s.length());
        editing = false;
    }

    public String format(String text) {
        StringBuilder raw = new StringBuilder();
        for (char c : text.toCharArray()) if (Character.isLetterOrDigit(c)) raw.append(c);
        String best = null;
        int bestTaken = -1;
        for (String f : formats) {
            int[] taken = new int[1];
            String out = apply(f, raw, taken);
            if (taken[0] > bestTaken) {
                best = out;
                bestTaken = taken[0];
            }
        }
        return best;
    }

    private static boolean fits(char slot, char c) {
        switch (slot) {
            case '0': case '9': return Character.isDigit(c);
            case 'A': case 'a': return Character.isLetter(c);
            default: return Character.isLetterOrDigit(c);
        }
    }

    private static String apply(String format, CharSequence raw, int[] taken) {
        StringBuilder out = new StringBuilder(), literals = new StringBuilder();
        int i = 0;
        boolean inSlot = false;
        for (char m : format.toCharArray()) {
            if (m == '[') inSlot = true;
            else if (m == ']') inSlot = false;
            else if (!inSlot) literals.append(m);
            else {
                while (i < raw.length() && !fits(m, raw.charAt(i))) i++;
                if (i >= raw.length()) break;
                out.append(literals).append(raw.charAt(i++));
                literals.setLength(0);
                taken[0]++;
            }
        }
        return out.toString();
    }
}
