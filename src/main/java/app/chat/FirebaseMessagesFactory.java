/*
 * Supplies the message container for FirebaseChatViewModel.messages: the shared instance is passed
 * to D2.d_2.l, and invoke creates a u_2 wrapping a new empty ArrayList.
 */
package app.chat;

import androidx.lifecycle.u_2;

import ga.l_2;

import java.util.ArrayList;

public final class FirebaseMessagesFactory extends l_2 implements kotlin.jvm.functions.Function0 {
    public static final FirebaseMessagesFactory instance = new FirebaseMessagesFactory(0);

    public FirebaseMessagesFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new u_2<>(new ArrayList());
    }
}
