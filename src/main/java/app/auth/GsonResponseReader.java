/*
 * A ResponseConverter that reads a response body with Gson into the CashbackBalance type taken
 * from CashbackBalanceToken. parseResponse delegates to the interface's default implementation.
 * The byte, stream and text hooks only perform null checks.
 */
package app.auth;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import network.HttpResponse;
import network.ResponseConverter;

public final class GsonResponseReader implements ResponseConverter {

    /**
     * Typed Object, but parse() casts it to Gson. It must be set before parse runs or a
     * NullPointerException follows.
     */
    public Object gson;

    @Override
    public Object parse(InputStreamReader reader) {
        // A new token is made on each call; its b() supplies the generic Type, so Gson builds a
        // CashbackBalance.
        Type type = new CashbackBalanceToken().b();
        return ((Gson) gson).fromJson(reader, type);
    }

    @Override
    public Object parseResponse(HttpResponse httpResponse) {
        Intrinsics.checkNotNullParameter(httpResponse, "response");
        return ResponseConverter.DefaultImpls.parseResponse(this, httpResponse);
    }

    @Override
    public void onBytes(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
    }

    @Override
    public void onInputStream(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    }

    @Override
    public void onText(String str) {
    }

    /**
     * Creates its own Gson, so a reader built this way needs no further setup before parse.
     */
    public GsonResponseReader(ConstraintLayout constraintLayout, View view) {
        gson = new Gson();
    }

    public GsonResponseReader() {
    }
}
