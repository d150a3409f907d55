package emulator;

import java.io.File;

public final class QemuFileDetector implements EmulatorDetector {
    @Override
    public final boolean isEmulator() {
        // Any single existing path is enough, and the order only affects how soon the loop stops.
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
            // Only existence is tested, so the file's contents and readability play no part.
            if (new File(f).exists()) {
                return true;
            }
        }
        return false;
    }
}
