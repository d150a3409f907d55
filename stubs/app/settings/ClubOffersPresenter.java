// Stand-in: renamed OneSignal ParamsObject (not served); the remote params answer.
package app.settings;

public class ClubOffersPresenter {
}
