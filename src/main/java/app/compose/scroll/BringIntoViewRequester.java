/*
 * Contract for bringing a region, given by coordinates and a lazily computed rectangle, into view.
 */
package app.compose.scroll;

import kotlin.Unit;

import l0.j_2;

public interface BringIntoViewRequester {
    Unit bringIntoView(j_2 coordinates, ComputedLambda boundsProvider);
}
