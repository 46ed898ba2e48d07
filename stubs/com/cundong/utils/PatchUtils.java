// Stand-in for com.cundong.utils.PatchUtils (native bspatch): BSDIFF40 patches applied in Java over commons-compress bzip2.
package com.cundong.utils;

import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PatchUtils {

    private static final int HEADER_SIZE = 32;

    /**
     * Writes newPath = oldPath patched with patchPath (a bsdiff 4.x patch).
     *
     * @return 0 on success, -1 when a file can't be read or written or the patch is corrupt
     */
    public static int patch(String oldPath, String newPath, String patchPath) {
        try {
            byte[] oldBytes = readAll(new File(oldPath));
            byte[] patch = readAll(new File(patchPath));
            byte[] newBytes = apply(oldBytes, patch);
            OutputStream out = new FileOutputStream(newPath);
            try {
                out.write(newBytes);
            } finally {
                out.close();
            }
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    static byte[] apply(byte[] old, byte[] patch) throws IOException {
        if (patch.length < HEADER_SIZE || !new String(patch, 0, 8, "US-ASCII").equals("BSDIFF40")) {
            throw new IOException("not a BSDIFF40 patch");
        }
        long ctrlLen = offtin(patch, 8);
        long diffLen = offtin(patch, 16);
        long newSize = offtin(patch, 24);
        if (ctrlLen < 0 || diffLen < 0 || newSize < 0 || newSize > Integer.MAX_VALUE
                || HEADER_SIZE + ctrlLen + diffLen > patch.length) {
            throw new IOException("corrupt patch header");
        }
        DataInputStream ctrl = block(patch, HEADER_SIZE, (int) ctrlLen);
        DataInputStream diff = block(patch, HEADER_SIZE + (int) ctrlLen, (int) diffLen);
        int extraStart = HEADER_SIZE + (int) ctrlLen + (int) diffLen;
        DataInputStream extra = block(patch, extraStart, patch.length - extraStart);

        byte[] out = new byte[(int) newSize];
        byte[] buf = new byte[8];
        int newPos = 0;
        long oldPos = 0;
        while (newPos < newSize) {
            long[] c = new long[3];
            for (int i = 0; i < 3; i++) {
                ctrl.readFully(buf);
                c[i] = offtin(buf, 0);
            }
            if (c[0] < 0 || c[1] < 0 || newPos + c[0] > newSize) {
                throw new IOException("corrupt patch");
            }
            // diff bytes are added to the old file's bytes at the same place
            diff.readFully(out, newPos, (int) c[0]);
            for (int i = 0; i < c[0]; i++) {
                long o = oldPos + i;
                if (o >= 0 && o < old.length) {
                    out[newPos + i] += old[(int) o];
                }
            }
            newPos += c[0];
            oldPos += c[0];
            if (newPos + c[1] > newSize) {
                throw new IOException("corrupt patch");
            }
            // extra bytes are copied as they are
            extra.readFully(out, newPos, (int) c[1]);
            newPos += c[1];
            oldPos += c[2];
        }
        return out;
    }

    private static DataInputStream block(byte[] patch, int start, int length) throws IOException {
        return new DataInputStream(new BZip2CompressorInputStream(new ByteArrayInputStream(patch, start, length)));
    }

    /** bsdiff's 8-byte sign-magnitude little-endian number. */
    private static long offtin(byte[] b, int off) {
        long y = b[off + 7] & 0x7F;
        for (int i = 6; i >= 0; i--) {
            y = (y << 8) | (b[off + i] & 0xFF);
        }
        return (b[off + 7] & 0x80) != 0 ? -y : y;
    }

    private static byte[] readAll(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            byte[] data = new byte[(int) file.length()];
            new DataInputStream(in).readFully(data);
            return data;
        } finally {
            in.close();
        }
    }
}
