/*
 * Gathers helpers whose only shared state is the instance's mode. An instance maps a Status to an
 * exception and, through zza, returns a value chosen by mode. The companion packs colors and float
 * pairs into Long values, blends colors and measures their luminance, and builds a sign-in
 * Credential from a FirebaseUser. It also drains a channel into a FlowCollector, looks up strings
 * inside a Compose replaceable group, flattens URI query parameters and formats amounts as
 * Brazilian currency. Within the companion, blend computes straight-alpha channels and hands them
 * to packColor in the background's color space, and formatPrice delegates to the formatCurrency
 * extension.
 */
package app.ui.swipe

import android.content.Context
import android.net.Uri
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.StatusExceptionMapper
import com.google.android.gms.internal.measurement.zznx
import com.google.android.gms.internal.measurement.zzop
import com.google.android.gms.internal.measurement.zzov
import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.internal.measurement.zzqr
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.FlowCollector
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * mode selects which static provider zza returns from: 5, 6, 7 and 8 each pick one, and any other
 * value falls back to zzop.
 */
class AppUtils(@JvmField val mode: Int) : b5.K_2, StatusExceptionMapper {

    override fun getException(status: Status): Exception {
        return N6.f_2.d(status)
    }

    override fun zza(): Any? {
        return when (mode) {
            5 -> zzpc.zzc()
            6 -> zzov.zza()
            7 -> zznx.zzav()
            8 -> zzqr.zzb()
            else -> zzop.zza()
        }
    }

    companion object {

        @JvmStatic
        fun packColor(
            red: Float,
            green: Float,
            blue: Float,
            alpha: Float,
            colorSpace: d0.c_2
        ): Long {
            // Each of the three color channels must lie between the values colorSpace.c and
            // colorSpace.b give for its index, and alpha must be within 0 to 1; any failure throws
            // IllegalArgumentException naming all four values.
            require(red in colorSpace.c(0)..colorSpace.b(0)) {
                "red = $red, green = $green, blue = $blue, alpha = $alpha outside the range for $colorSpace"
            }
            require(green in colorSpace.c(1)..colorSpace.b(1)) {
                "red = $red, green = $green, blue = $blue, alpha = $alpha outside the range for $colorSpace"
            }
            require(blue in colorSpace.c(2)..colorSpace.b(2)) {
                "red = $red, green = $green, blue = $blue, alpha = $alpha outside the range for $colorSpace"
            }
            require(alpha in 0.0f..1.0f) {
                "red = $red, green = $green, blue = $blue, alpha = $alpha outside the range for $colorSpace"
            }
            // When colorSpace.d() holds, each channel is scaled to 0..255 and rounded by adding
            // 0.5 before truncating, so 1.0 gives 255 and 0.5 gives 128 (127.5 + 0.5).
            if (colorSpace.d()) {
                // 8 bits per channel, stored in the upper 32 bits
                val argb = (((alpha * 255.0f + 0.5f).toInt() shl 24) or
                        ((red * 255.0f + 0.5f).toInt() shl 16) or
                        ((green * 255.0f + 0.5f).toInt() shl 8) or
                        (blue * 255.0f + 0.5f).toInt())
                // The ARGB word ends up in the upper 32 bits and the lower 32 bits of the result
                // are zero.
                return (argb.toLong() and 0xffff_ffffL) shl 32
            }
            // Otherwise the color space must report 3 in the upper 32 bits of its b field and a c
            // value other than -1; only the low 6 bits of that value are kept in the result.
            require((colorSpace.b shr 32).toInt() == 3) {
                "Color only works with ColorSpaces with 3 components"
            }
            val id = colorSpace.c
            require(id != -1) {
                "Unknown color space, please use a color space in ColorSpaces"
            }
            // Red, green and blue each pass through c0.F_2.a and keep their low 16 bits; alpha is
            // clamped to 0..1 and scaled to 10 bits, so 1.0 becomes 1023 and 0.5 becomes 512
            // (511.5 + 0.5).
            val r = c0.F_2.a(red)
            val g = c0.F_2.a(green)
            val b = c0.F_2.a(blue)
            val a = (max(0.0f, min(alpha, 1.0f)) * 1023.0f + 0.5f).toInt()
            // 16-bit red, green and blue, 10-bit alpha and a 6-bit color space id
            return ((r.toLong() and 0xffffL) shl 48) or
                    ((g.toLong() and 0xffffL) shl 32) or
                    ((b.toLong() and 0xffffL) shl 16) or
                    ((a.toLong() and 0x3ffL) shl 6) or
                    (id.toLong() and 0x3fL)
        }

        @JvmStatic
        fun packArgb(argb: Long): Long {
            // Moves the low 32 bits of argb into the upper half and drops the rest, the same
            // layout packColor builds in its d() branch; 0xFF00FF00 becomes 0xFF00FF00_00000000.
            return (argb and 0xffff_ffffL) shl 32
        }

        // First value in the upper 32 bits, second in the lower 32 bits
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // Raw IEEE bits keep NaN payloads and negative zero intact, and masking the second
            // value stops its sign extension from overwriting the first value's bits.
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffff_ffffL) or (high shl 32)
        }

        /**
         * Construct Credential from Firebase user
         * @param user the signed in user
         * @param password password of the credential
         * @param accountType account type of the credential
         * @return Credential, or null if none can be built
         */
        @JvmStatic
        fun buildCredential(
            user: FirebaseUser,
            password: String?,
            accountType: String?
        ): Credential? {
            val email = user.email
            val mobile = user.phoneNumber
            val photoUri = if (user.photoUrl == null) null else Uri.parse(user.photoUrl.toString())
            // A credential needs an identifier, so a user with neither an email nor a phone number
            // yields null with a warning.
            if (TextUtils.isEmpty(email) && TextUtils.isEmpty(mobile)) {
                Log.w(
                    "CredentialUtils",
                    "User (accountType=$accountType) has no email or phone number, cannot build credential."
                )
                return null
            }
            // At least one of password or accountType must be non-null, otherwise null is
            // returned.
            if (password == null && accountType == null) {
                Log.w(
                    "CredentialUtils",
                    "User has no accountType or password, cannot build credential."
                )
                return null
            }
            // Email is the identifier when present; the phone number is used only when email is
            // null or empty.
            val authIdentifier = if (TextUtils.isEmpty(email)) mobile else email
            val name = user.displayName
            // A null or empty password counts as absent: accountType then goes to the builder and
            // no password is set, while a non-empty password is set and accountType is dropped, so
            // an empty password with a null accountType yields a credential with neither.
            val googleAuthInBuilder = if (TextUtils.isEmpty(password)) accountType else null
            val passwordInBuilder = if (TextUtils.isEmpty(password)) null else password
            val builder = Credential.Builder(authIdentifier).setName(name)
            photoUri?.let { builder.setProfilePictureUri(it) }
            passwordInBuilder?.let { builder.setPassword(it) }
            googleAuthInBuilder?.let { builder.setAccountType(it) }
            return builder.build()
        }

        // Composites the color over the background, in the background's color space
        @JvmStatic
        fun blend(color: Long, background: Long): Long {
            // The foreground color is converted into the background's color space first, so all
            // channel arithmetic happens in one space.
            val converted = c0.C_2.a(color, c0.C_2.f(background))
            val backgroundAlpha = c0.C_2.d(background)
            val alpha = c0.C_2.d(converted)
            val inverseAlpha = 1.0f - alpha
            // Source-over alpha, outAlpha = a + bgA·(1 − a): alpha 0.5 over an opaque background
            // gives 1.0, and 0.5 over 0.5 gives 0.75.
            val outAlpha = backgroundAlpha * inverseAlpha + alpha

            // The h, g and e channels of both colors are alpha-weighted and divided by outAlpha to
            // return to straight alpha; when outAlpha is zero that division would be 0/0, so every
            // channel becomes 0.
            val outRed = if (outAlpha == 0.0f) 0.0f
            else (c0.C_2.h(background) * backgroundAlpha * inverseAlpha + c0.C_2.h(converted) * alpha) / outAlpha

            val outGreen = if (outAlpha == 0.0f) 0.0f
            else (c0.C_2.g(background) * backgroundAlpha * inverseAlpha + c0.C_2.g(converted) * alpha) / outAlpha

            val outBlue = if (outAlpha == 0.0f) 0.0f
            else (c0.C_2.e(background) * backgroundAlpha * inverseAlpha + c0.C_2.e(converted) * alpha) / outAlpha

            // Packing in the background's color space puts the blended channels through
            // packColor's range checks.
            return packColor(outRed, outGreen, outBlue, outAlpha, c0.C_2.f(background))
        }

        @JvmStatic
        fun copyList(vector: y.m_2): y.m_2 {
            // vector.c() supplies the destination, its own size b() bounds the loop, and each
            // index receives vector.a at the same index.
            val newList = vector.c()
            val size = newList.b()
            for (i in 0 until size) {
                newList.e(i, vector.a(i))
            }
            return newList
        }

        @JvmStatic
        suspend fun collectFlow(collector: FlowCollector<Any?>, channel: ta.q_2<Any?>, consume: Boolean) {
            // A collector of type ua.M_2 is rejected with NullPointerException before any element
            // is read.
            if (collector is ua.M_2) {
                throw NullPointerException()
            }
            // cause records a failure so the finally block can pass it on; on normal completion it
            // stays null.
            var cause: Throwable? = null
            try {
                val iterator = channel.d.iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } catch (e: Throwable) {
                cause = e
                throw e
            } finally {
                // With consume false the channel is left to the caller; with true, Z3.a_2.g runs
                // on the channel and cause whether iteration finished or threw.
                if (consume) {
                    Z3.a_2.g(channel, cause)
                }
            }
        }

        @JvmStatic
        @OptIn(InternalComposeApi::class)
        fun getStringForType(type: Int, composer: Composer): String {
            // Every return path calls composer.endReplaceableGroup() after this call, including the empty-string
            // path, so the two stay paired.
            composer.startReplaceableGroup(-726638443)
            // The value read from o0.O_2.a_5 is discarded; the Context read next supplies the
            // resources.
            composer.consume(o0.O_2.a_5)
            val res = (composer.consume(o0.O_2.b_4) as Context).resources
            // StringKind.matches is tried against kinds 0 to 6 in order, so the first match wins;
            // any other type returns an empty string without reading resources.
            val resId = when {
                StringKind.matches(type, 0) -> 2131952171
                StringKind.matches(type, 1) -> 2131951752
                StringKind.matches(type, 2) -> 2131951753
                StringKind.matches(type, 3) -> 2131951823
                StringKind.matches(type, 4) -> 2131951853
                StringKind.matches(type, 5) -> 2131952267
                StringKind.matches(type, 6) -> 2131952266
                else -> {
                    composer.endReplaceableGroup()
                    return ""
                }
            }
            val text = res.getString(resId)
            composer.endReplaceableGroup()
            return text
        }

        @JvmStatic
        fun hasInputType(text: EditText): Boolean {
            // Returns true for every input type except TYPE_NULL.
            return text.inputType != InputType.TYPE_NULL
        }

        @JvmStatic
        fun luminance(color: Long): Float {
            val colorSpace = c0.C_2.f(color)
            // The color space's b field is checked with d0.b_2.a; a failing color throws with
            // d0.b_2.b's text for that field in the message.
            require(d0.b_2.a(colorSpace.b, d0.b_2.a)) {
                "The specified color must be encoded in an RGB color space. " +
                        "The supplied color space is ${d0.b_2.b(colorSpace.b)}"
            }
            // The space is cast to d0.o_2 and its n function is applied to each channel before
            // weighting.
            val eotfFunc = (colorSpace as d0.o_2).n
            val r = eotfFunc.d(c0.C_2.h(color).toDouble())
            val g = eotfFunc.d(c0.C_2.g(color).toDouble())
            val b = eotfFunc.d(c0.C_2.e(color).toDouble())
            // 0.2126, 0.7152 and 0.0722 are the Rec. 709 luminance weights and sum to 1, so white
            // gives 1.0 and pure green 0.7152; the result is clamped to 0..1.
            val luminance = (b * 0.0722 + (g * 0.7152 + r * 0.2126)).toFloat()
            return luminance.coerceIn(0.0f, 1.0f)
        }

        @JvmStatic
        fun parseQueryParams(uri: Uri): HashMap<String, String> {
            val params = HashMap<String, String>()
            try {
                // Keys named link or continueUrl, in any letter case, are not stored; their value
                // is parsed and its parameters merged in, recursing through each nested level, and
                // later keys overwrite earlier ones of the same name.
                for (key in uri.queryParameterNames) {
                    if (key.equals("link", ignoreCase = true) || key.equals("continueUrl", ignoreCase = true)) {
                        // A nested link carries its own parameters, so parse those too.
                        val link = uri.getQueryParameter(key)
                        params.putAll(parseQueryParams(Uri.parse(link)))
                    } else {
                        // For a repeated key getQueryParameter yields only its first value.
                        uri.getQueryParameter(key)?.let { params[key] = it }
                    }
                }
            } catch (e: Exception) {
                // Return the parameters gathered so far.
            }
            return params
        }

        @JvmStatic
        fun <T> createLazy(initializer: () -> T): Lazy<T> {
            // Uses the default synchronized lazy mode, so initializer runs at most once even
            // across threads.
            return lazy(initializer)
        }

        @JvmStatic
        fun toArgb(color: Long): Int {
            // Converts the color to d0.e_2.c and keeps its upper 32 bits, where packColor's d()
            // layout stores the ARGB word.
            return (c0.C_2.a(color, d0.e_2.c) ushr 32).toInt()
        }

        @JvmStatic
        fun Double.formatCurrency(): String {
            // Always uses the pt-BR currency format whatever the device locale, so 1234.5 gets a
            // period for thousands and a comma for decimals, as in 1.234,50.
            val format = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
            return format.format(this)
        }

        @JvmStatic
        fun formatPrice(value: Double): String = value.formatCurrency()
    }
}
