/*
 * Declares one fetch keyed by two strings, returning an untyped Object and able to throw
 * FetchException.
 */
package app.settings;

import W9.d_2;

import app.errors.FetchException;

public interface ParamsFetcher {
    Object fetchParams(String text, String otherText, d_2<? super ClubOffersPresenter> continuation) throws FetchException;
}
