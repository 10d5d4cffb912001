/*
 * Replacement backend of the app, for tests (see StubServer; start: java -cp <test class path>
 * stubserver.StubServer [port]). Binary answers it computes: the QR code PNG of a code image (the
 * link it stands for), the PNG of another picture path (a pattern drawn from the path, so each
 * picture is its own) and the small APK-like download of the update it offers.
 */
package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Images {

    private Images() {
    }

    /** A QR code PNG that encodes the text. */
    static byte[] qr(String text) {
        BitMatrix m;
        try {
            m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        return png(img);
    }

    /** A 25x25-module code-like PNG whose modules come from the SHA-256 of key. */
    static byte[] pattern(String key) {
        int modules = 25, scale = 8, size = modules * scale;
        byte[] bits = sha256(key);
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < modules; y++) {
            for (int x = 0; x < modules; x++) {
                boolean dark;
                if (finder(x, y) || finder(modules - 1 - x, y) || finder(x, modules - 1 - y)) {
                    int fx = Math.min(x, modules - 1 - x), fy = Math.min(y, modules - 1 - y);
                    int d = Math.max(Math.abs(fx - 3), Math.abs(fy - 3));
                    dark = d != 2;
                } else {
                    int i = (y * modules + x) % (bits.length * 8);
                    dark = ((bits[i / 8] >> (i % 8)) & 1) == 1;
                }
                int rgb = dark ? 0x000000 : 0xFFFFFF;
                for (int dy = 0; dy < scale; dy++) {
                    for (int dx = 0; dx < scale; dx++) img.setRGB(x * scale + dx, y * scale + dy, rgb);
                }
            }
        }
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static boolean finder(int x, int y) {
        return x < 7 && y < 7;
    }

    /** A zip laid out like an APK (manifest text and an empty dex) naming the version. */
    static byte[] apk(String versionName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest versionName=\"" + versionName + "\"/>").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write("dex\n035\0".getBytes(StandardCharsets.ISO_8859_1));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
