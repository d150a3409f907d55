/*
 * Final class with no members, and it holds no state.
 */
package app.crm2;

public final class MixPageContinuation {
}
