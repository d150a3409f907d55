/*
 * Value holder for the app's settings, fixed at construction: server URL, brand and market ids,
 * push and attribution keys, test flag, application id and version code, each read back through a
 * getter.
 */
package com.caltanor.core;

public class CaltanorCoreConfig {
    private final String serverUrl;
    private final int brandId;
    private final int marketId;
    private final String oneSignalAppId;
    private final String appsFlyerDevKey;
    private final boolean testMode;
    private final String applicationId;
    private final int versionCode;
    /** Where requests for the fixed outside hosts (CEP lookup, events collector, balance, recommendations) go; unset keeps them. */
    private String outsideHostsTarget;

    /**
     * Stores each argument as given, with no checks, so null strings stay null.
     */
    public CaltanorCoreConfig(String serverUrl, int brandId, int marketId, String oneSignalAppId, String appsFlyerDevKey, boolean testMode, String applicationId, int versionCode) {
        this.serverUrl = serverUrl;
        this.brandId = brandId;
        this.marketId = marketId;
        this.oneSignalAppId = oneSignalAppId;
        this.appsFlyerDevKey = appsFlyerDevKey;
        this.testMode = testMode;
        this.applicationId = applicationId;
        this.versionCode = versionCode;
    }

    public String getServerUrl() { return serverUrl; }
    public int getBrandId() { return brandId; }
    public int getMarketId() { return marketId; }
    public String getOneSignalAppId() { return oneSignalAppId; }
    public String getAppsFlyerDevKey() { return appsFlyerDevKey; }
    public boolean getTestMode() { return testMode; }
    public String getApplicationId() { return applicationId; }
    public int getVersionCode() { return versionCode; }
    /**
     * OutsideHostInterceptor reads this on every request and passes requests through untouched
     * when it is null or empty.
     */
    public String getOutsideHostsTarget() { return outsideHostsTarget; }
}
