/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package co.renrorio.mckesson.data.helper;

public final /* synthetic */ class FingerprintAuthentication$$ExternalSyntheticApiModelOutline0 {
}
