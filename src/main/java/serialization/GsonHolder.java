package serialization;

import com.google.gson.Gson;

/** The Gson instance shared by the stored singletons. */
public final class GsonHolder {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
