// Stand-in: obfuscated androidx.compose.ui.graphics.Color (served value class) statics: a = convert, f = colorSpace, d/h/g/e = alpha/red/green/blue.
package c0

import androidx.compose.ui.graphics.Color

object C_2 {
    @JvmStatic fun a(color: Long, space: d0.c_2): Long = Color(color.toULong()).convert(space.s).value.toLong()
    @JvmStatic fun f(color: Long): d0.c_2 = d0.c_2.of(Color(color.toULong()).colorSpace)
    @JvmStatic fun d(color: Long): Float = Color(color.toULong()).alpha
    @JvmStatic fun h(color: Long): Float = Color(color.toULong()).red
    @JvmStatic fun g(color: Long): Float = Color(color.toULong()).green
    @JvmStatic fun e(color: Long): Float = Color(color.toULong()).blue
}
