/*
 * Contract for one boolean emulator check, implemented by QemuFileDetector below.
 */
package emulator;

public interface EmulatorDetector {
    boolean isEmulator();
}
