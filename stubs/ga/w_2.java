// Stand-in: obfuscated kotlin.jvm.internal.Ref.ObjectRef (served, final); the same mutable holder.
package ga;

import java.io.Serializable;

public final class w_2<T> implements Serializable {
    public T a;
}
