/*
 * Deprecated subclass of M.e_2 that declares nothing of its own.
 */
package app.credentials;

@Deprecated
public final class LegacyCredentialPickerRequest extends M.e_2 {}
