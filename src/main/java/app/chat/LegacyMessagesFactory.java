/*
 * Supplies LegacyChatViewModel.messages through D2.d_2.l: invoke creates a u_2 wrapping a new
 * empty ArrayList, which LegacyMessageCoroutine later clears and refills.
 */
package app.chat;

import androidx.lifecycle.u_2;

import ga.l_2;

import java.util.ArrayList;

public final class LegacyMessagesFactory extends l_2 implements kotlin.jvm.functions.Function0 {
    public static final LegacyMessagesFactory instance = new LegacyMessagesFactory(0);

    public LegacyMessagesFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new u_2<>(new ArrayList());
    }
}
