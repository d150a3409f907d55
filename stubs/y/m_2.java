// Stand-in: obfuscated androidx.compose.animation.core.AnimationVector (served), wrapping one: a = get, b = size, c = newVector, e = set.
package y;

import androidx.compose.animation.core.AnimationVector;

public class m_2 {
    public final AnimationVector v;

    public m_2(AnimationVector v) {
        this.v = v;
    }

    public float a(int i) {
        return v.get$animation_core_release(i);
    }

    public int b() {
        return v.getSize$animation_core_release();
    }

    public m_2 c() {
        return new m_2(v.newVector$animation_core_release());
    }

    public void e(int i, float value) {
        v.set$animation_core_release(i, value);
    }
}
