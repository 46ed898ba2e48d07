// Server stand-in: draws the picture code (digits as seven-segment bars, so no font is needed).
package com.torvivan.android.stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public final class Captcha {
    // segments a b c d e f g per digit
    private static final int[] SEGMENTS = {0x7E, 0x30, 0x6D, 0x79, 0x33, 0x5B, 0x5F, 0x70, 0x7F, 0x7B};
    // x, y, w, h of each segment in a 20 x 36 cell
    private static final int[][] BARS = {
            {3, 0, 14, 3}, {17, 3, 3, 14}, {17, 19, 3, 14}, {3, 33, 14, 3}, {0, 19, 3, 14}, {0, 3, 3, 14}, {3, 16, 14, 3}};

    private Captcha() {
    }

    /** A new picture code (kept by the store and logged) as PNG bytes. */
    public static byte[] png(Store store) throws IOException {
        String code = store.newCaptcha();
        BufferedImage img = new BufferedImage(20 + code.length() * 28, 52, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2F2F2));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(0x1F4E79));
        for (int d = 0; d < code.length(); d++) {
            int bits = SEGMENTS[code.charAt(d) - '0'];
            for (int s = 0; s < 7; s++) {
                if ((bits & (0x40 >> s)) != 0) {
                    int[] b = BARS[s];
                    g.fillRect(12 + d * 28 + b[0], 8 + b[1], b[2], b[3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
