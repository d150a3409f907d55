package app.screens;

/** Screens whose views ScreenTracker reports. */
public enum ScreenType {
    CEP,
    OFFERS
}
