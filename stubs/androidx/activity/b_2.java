// Stand-in: obfuscated name of androidx.activity.BackEventCompat (activity 1.8+, not in the served 1.2.4); named only in a merged library-lambda branch.
package androidx.activity;

public final class b_2 {
}
