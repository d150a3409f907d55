// Stand-in: obfuscated name of play-services-measurement's flag supplier interface (not served): zza() = get.
package b5;

public interface K_2 {
    Object zza();
}
