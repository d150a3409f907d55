/*
 * Receives events from the WebSocket that LegacyChatViewModel.connect opens. Each text passed to l
 * is handed, with the view model, to a new LegacyMessageCoroutine launched through g_2.b, which
 * rebuilds the message list. m only prints a fixed string.
 */
package app.chat;

import Ka.C_2;
import Ka.x_2;

import ra.g_2;
import ra.j0_2;

import wa.r_2;

/** Escuta eventos de WebSocket. */
public final class LegacyChatListener extends A1.c_2 {
    public final LegacyChatViewModel viewModel;

    public LegacyChatListener(LegacyChatViewModel viewModel) {
        super(false);
        this.viewModel = viewModel;
    }

    @Override
    public final void l(C_2 webSocket, String text) {

        g_2.b(j0_2.a, r_2.a, null, new LegacyMessageCoroutine(viewModel, text, null), 2);

    }

    @Override
    public final void m(Wa.d_2 webSocket, x_2 response) {

        String openedMessage = "ABRIU A CANEXÃO";

        System.out.print((Object) openedMessage);

    }

}
