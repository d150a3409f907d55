// Stand-in: obfuscated name of androidx.lifecycle.ViewModel (served); hands on to it.
package androidx.lifecycle;

public abstract class N_2 extends ViewModel {
}
