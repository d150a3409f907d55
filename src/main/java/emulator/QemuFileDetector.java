/*
 * Reports an emulator when any of nine fixed file-system paths is present. The paths are checked
 * in the listed order, and the check stops at the first match. Only /proc/tty/drivers is also
 * opened and read. Reading a file can block briefly, so putting a cheap path later changes nothing
 * about the result but can change the cost.
 */
package emulator;

import java.io.File;

public final class QemuFileDetector implements EmulatorDetector {
    @Override
    public final boolean isEmulator() {
        String[] files = {
                "/system/lib/libc_malloc_debug_qemu.so",
                "/system/bin/qemu_props",
                "/system/bin/qemu_pipe",
                "/sys/qemu_trace",
                "/dev/socket/qemud",
                "/dev/socket/goldfish_stream",
                "/proc/tty/drivers",
                "/sys/class/android_usb/android0/f_cdrom_storage/lun/file",
                "/system/etc/init.goldfish.rc"
        };
        for (String f : files) {
            // Existence is enough, except for /proc/tty/drivers, which every device has: it counts
            // only when it lists the emulator's goldfish driver.
            if (new File(f).exists() && (!f.equals("/proc/tty/drivers") || listsGoldfish(f))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Searches the whole file, since a horizon of 0 means no limit, for the substring goldfish. A
     * file that cannot be opened counts as no match instead of propagating an error.
     */
    private static boolean listsGoldfish(String path) {
        try (java.util.Scanner scanner = new java.util.Scanner(new File(path))) {
            return scanner.findWithinHorizon("goldfish", 0) != null;
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
