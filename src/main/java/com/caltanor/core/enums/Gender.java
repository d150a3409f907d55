/*
 * Genders as Gson reads their one-letter JSON codes, each with an izio value and a Portuguese
 * label that toString returns.
 */
package com.caltanor.core.enums;

import com.google.gson.annotations.SerializedName;

public enum Gender {
    /**
     * An empty JSON string reads as UNKNOWN, whose short name is also empty, so it goes back out
     * as an empty string.
     */
    @SerializedName("") UNKNOWN("", 0, "Não informado"),
    @SerializedName("M") MALE("M", 1, "Masculino"),
    @SerializedName("F") FEMALE("F", 2, "Feminino"),
    @SerializedName("O") OTHER("O", 3, "Outro");

    private final String shortName;
    private final int izioValue;
    private final String label;

    Gender(String shortName, int izioValue, String label) {
        this.shortName = shortName;
        this.izioValue = izioValue;
        this.label = label;
    }

    // the profile's spinner shows each value's text
    @Override
    public String toString() { return label; }

    public String getShortName() { return shortName; }
    public int getIzioValue() { return izioValue; }
}
