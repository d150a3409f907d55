/*
 * Immutable holder for three nullable strings, a project id, an app id and an API key, whose
 * getters return them as stored. The mask constructor nulls the selected arguments before
 * delegating: bit 1 clears projectId, bit 2 appId and bit 4 apiKey. The no-argument constructor
 * passes 7, which leaves all three null.
 */
package app.settings;

import ga.f_2;

public final class ProjectCredentials {

    private final String apiKey;

    private final String appId;

    private final String projectId;

    public ProjectCredentials() {
        this(null, null, null, 7, null);
    }

    public ProjectCredentials(String projectId, String appId, String apiKey) {
        this.projectId = projectId;
        this.appId = appId;
        this.apiKey = apiKey;
    }

    // Bits set in mask mark the arguments that take their default value.
    public ProjectCredentials(String projectId, String appId, String apiKey, int mask, f_2 marker) {
        this((mask & 1) != 0 ? null : projectId, (mask & 2) != 0 ? null : appId, (mask & 4) != 0 ? null : apiKey);
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getProjectId() {
        return this.projectId;
    }
}
