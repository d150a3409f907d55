package com.caltanor.core.enums;

import com.google.gson.annotations.SerializedName;

public enum Gender {
    @SerializedName("") UNKNOWN("", 0),
    @SerializedName("M") MALE("M", 1),
    @SerializedName("F") FEMALE("F", 2),
    @SerializedName("O") OTHER("O", 3);

    private final String shortName;
    private final int izioValue;

    Gender(String shortName, int izioValue) {
        this.shortName = shortName;
        this.izioValue = izioValue;
    }

    public String getShortName() { return shortName; }
    public int getIzioValue() { return izioValue; }
}
