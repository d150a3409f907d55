/*
 * Immutable holder for seven nullable attribution values: two attribution windows and two limits
 * as Integers, and three on/off flags as Booleans. The seven-argument constructor assigns the
 * fields directly. The mask constructor nulls the selected arguments first and then delegates to
 * it, and the no-argument constructor passes mask 127 so every field starts null. Getters return
 * the stored values unchanged, so callers must handle null for any of them.
 */
package app.settings;

import ga.f_2;

public final class AttributionSettings {

    private final Integer indirectIAMAttributionWindow;

    private final Integer indirectNotificationAttributionWindow;

    private final Boolean isDirectEnabled;

    private final Boolean isIndirectEnabled;

    private final Boolean isUnattributedEnabled;

    private final Integer iamLimit;

    private final Integer notificationLimit;

    public AttributionSettings() {
        // 127 is binary 1111111, which sets every bit from 1 through 64, so all seven arguments
        // become null whatever is passed in their places.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public final Integer getIamLimit() {
        return this.iamLimit;
    }

    public final Integer getIndirectIAMAttributionWindow() {
        return this.indirectIAMAttributionWindow;
    }

    public final Integer getIndirectNotificationAttributionWindow() {
        return this.indirectNotificationAttributionWindow;
    }

    public final Integer getNotificationLimit() {
        return this.notificationLimit;
    }

    public final Boolean isDirectEnabled() {
        return this.isDirectEnabled;
    }

    public final Boolean isIndirectEnabled() {
        return this.isIndirectEnabled;
    }

    public final Boolean isUnattributedEnabled() {
        return this.isUnattributedEnabled;
    }

    /**
     * The parameter order differs from the field declaration order: notification window,
     * notification limit, IAM window, IAM limit, then the three flags. Mask bit 1 maps to the
     * first parameter, bit 2 to the second, and so on up to 64.
     */
    public AttributionSettings(Integer indirectNotificationAttributionWindow, Integer notificationLimit, Integer indirectIAMAttributionWindow, Integer iamLimit, Boolean isDirectEnabled, Boolean isIndirectEnabled, Boolean isUnattributedEnabled) {
        this.indirectNotificationAttributionWindow = indirectNotificationAttributionWindow;
        this.notificationLimit = notificationLimit;
        this.indirectIAMAttributionWindow = indirectIAMAttributionWindow;
        this.iamLimit = iamLimit;
        this.isDirectEnabled = isDirectEnabled;
        this.isIndirectEnabled = isIndirectEnabled;
        this.isUnattributedEnabled = isUnattributedEnabled;
    }

    // Bits set in mask mark the arguments that take their default value.
    public AttributionSettings(Integer indirectNotificationAttributionWindow, Integer notificationLimit, Integer indirectIAMAttributionWindow, Integer iamLimit, Boolean isDirectEnabled, Boolean isIndirectEnabled, Boolean isUnattributedEnabled, int mask, f_2 marker) {
        // For example, mask 5 (bits 1 and 4) with windows 30 and 60 nulls both windows and keeps
        // both limits and all three flags as passed.
        this((mask & 1) != 0 ? null : indirectNotificationAttributionWindow, (mask & 2) != 0 ? null : notificationLimit, (mask & 4) != 0 ? null : indirectIAMAttributionWindow, (mask & 8) != 0 ? null : iamLimit, (mask & 16) != 0 ? null : isDirectEnabled, (mask & 32) != 0 ? null : isIndirectEnabled, (mask & 64) != 0 ? null : isUnattributedEnabled);
    }
}
