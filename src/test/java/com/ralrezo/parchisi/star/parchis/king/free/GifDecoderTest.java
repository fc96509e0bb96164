/*
 * Feeds GIF bytes to GifDecoder.loadGIFAnimation and reads each key frame back from the pixels
 * handed to glTexImage2D, comparing them with canvases built by hand. decode wraps Gdx.gl in a
 * recording proxy for the duration of one load and restores the real one in finally. A Play must
 * exist first so there is a GL to wrap, which is why each test constructs one. gif and frame write
 * the file byte by byte: header, logical screen and global table, then per frame a control
 * extension, image descriptor and LZW data kept to 3-bit codes. One image comes instead from the
 * JDK's own GIF writer.
 */
package com.ralrezo.parchisi.star.parchis.king.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The loader's GIF decoding: each key frame is the whole canvas as the GIF's frames compose it,
 * read back from what is handed to GL.
 */
@RunWith(RobolectricTestRunner.class)
public class GifDecoderTest {

    /**
     * Colours are RGBA ints with red in the top byte and alpha in the low byte; CLEAR, all zero,
     * is a fully transparent pixel. COLOURS is the global palette in index order.
     */
    private static final int RED = 0xff0000ff, GREEN = 0x00ff00ff, BLUE = 0x0000ffff, WHITE = 0xffffffff, CLEAR = 0;
    private static final int[] COLOURS = {RED, GREEN, BLUE, WHITE};

    /** Decodes the GIF and returns each key frame's pixels as GL receives them, RGBA ints. */
    private static List<int[]> decode(byte[] gif, float[] frameDuration) {
        List<int[]> uploads = new ArrayList<>();
        GL20 gl = Gdx.gl;
        // Every GL20 call passes through and is forwarded to the real GL; only glTexImage2D is
        // also copied out.
        GL20 recording = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("glTexImage2D")) {
                        // args[8] is the pixel buffer and args[3] and args[4] are width and
                        // height. duplicate starts with big-endian order, so getInt yields
                        // 0xRRGGBBAA from the four bytes of a pixel.
                        ByteBuffer pixels = ((ByteBuffer) args[8]).duplicate();
                        int[] rgba = new int[(int) args[3] * (int) args[4]];
                        for (int i = 0; i < rgba.length; i++)
                            rgba[i] = pixels.getInt(i * 4);
                        uploads.add(rgba);
                    }
                    return method.invoke(gl, args);
                });
        // Both static handles are swapped because code may reach GL through either one.
        Gdx.gl = Gdx.gl20 = recording;
        try {
            Animation<?> animation = GifDecoder.loadGIFAnimation(Animation.PlayMode.LOOP, new ByteArrayInputStream(gif));
            // One texture upload per key frame, so the list lines up with the animation's frames.
            assertEquals(uploads.size(), animation.getKeyFrames().length);
            assertEquals(Animation.PlayMode.LOOP, animation.getPlayMode());
            frameDuration[0] = animation.getFrameDuration();
        } finally {
            Gdx.gl = Gdx.gl20 = gl;
        }
        return uploads;
    }

    private static void write16(ByteArrayOutputStream out, int value) {
        out.write(value & 0xff);
        // Little-endian as GIF requires; only values up to 65535 fit.
        out.write(value >> 8);
    }

    private static void writeTable(ByteArrayOutputStream out, int[] colours) {
        for (int colour : colours) {
            // Writes R, G and B from the top three bytes and drops alpha, which a GIF table has no
            // room for.
            out.write(colour >>> 24);
            out.write(colour >>> 16 & 0xff);
            out.write(colour >>> 8 & 0xff);
        }
    }

    /** A GIF written by hand with COLOURS as its global table. */
    private static byte[] gif(int width, int height, byte[]... frames) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("GIF89a".getBytes());
        write16(out, width);
        write16(out, height);
        // Global table flag with size field 1, that is 2^(1+1) = 4 entries, matching COLOURS.
        // Background index and aspect ratio follow as zeros.
        out.write(0x81);
        out.write(0);
        out.write(0);
        writeTable(out, COLOURS);
        for (byte[] frame : frames)
            out.writeBytes(frame);
        // GIF trailer.
        out.write(0x3B);
        return out.toByteArray();
    }

    /**
     * One frame of colour indices, with its control extension and, if given, its own table. Its
     * codes are 3 bits wide: a clear code before every second pixel keeps the LZW table that small.
     */
    private static byte[] frame(int[][] rows, int left, int top, boolean interlaced, int disposal, int delay,
                                int transparent, int[] localTable) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Graphic control extension with a 4-byte block: disposal in bits 2 to 4, the transparency
        // flag in bit 0, delay in hundredths of a second, then the transparent index, 0 when there
        // is none.
        out.writeBytes(new byte[]{0x21, (byte) 0xF9, 4});
        out.write(disposal << 2 | (transparent >= 0 ? 1 : 0));
        write16(out, delay);
        out.write(Math.max(transparent, 0));
        out.write(0);
        // Image separator, then position and size taken from rows; all rows must share the first
        // row's length.
        out.write(0x2C);
        write16(out, left);
        write16(out, top);
        write16(out, rows[0].length);
        write16(out, rows.length);
        // 0x81 adds a 4-entry local table; 0x40 marks the rows as stored in interlaced order.
        out.write((localTable != null ? 0x81 : 0) | (interlaced ? 0x40 : 0));
        if (localTable != null)
            writeTable(out, localTable);

        List<Integer> codes = new ArrayList<>();
        // Interlaced rows go out in GIF's four passes: every 8th row from 0, every 8th from 4,
        // every 4th from 2, then every 2nd from 1. For 4 rows that is 0, 2, 1, 3.
        int[][] passes = interlaced ? new int[][]{{0, 8}, {4, 8}, {2, 4}, {1, 2}} : new int[][]{{0, 1}};
        for (int[] pass : passes)
            for (int y = pass[0]; y < rows.length; y += pass[1])
                for (int index : rows[y]) {
                    // Clear code 4 lands at every third slot, giving [4, a, b, 4, c, ...]. After a
                    // clear the second pixel adds entry 6 and the next clear comes before entry 8,
                    // which would need 4-bit codes. For three pixels p0, p1, p2 the list is [4,
                    // p0, p1, 4, p2, 5].
                    if (codes.size() % 3 == 0)
                        codes.add(4);
                    codes.add(index);
                }
        // End-of-information code.
        codes.add(5);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int bits = 0, bitCount = 0;
        for (int code : codes) {
            // Codes are packed least significant bit first, each 3 bits wide.
            bits |= code << bitCount;
            bitCount += 3;
            while (bitCount >= 8) {
                data.write(bits & 0xff);
                bits >>= 8;
                bitCount -= 8;
            }
        }
        // Flushes the last partial byte.
        if (bitCount > 0)
            data.write(bits);
        // LZW minimum code size 2, which fixes clear at 4, end at 5 and the starting width at 3
        // bits.
        out.write(2);
        byte[] bytes = data.toByteArray();
        // Data goes out in sub-blocks of at most 255 bytes, each led by its length; the 0 below
        // ends them.
        for (int start = 0; start < bytes.length; start += 255) {
            int size = Math.min(255, bytes.length - start);
            out.write(size);
            out.write(bytes, start, size);
        }
        out.write(0);
        return out.toByteArray();
    }

    @Test
    public void imageDataDecodesAsTheJdkReadsIt() throws Exception {
        new Play();
        BufferedImage image = new BufferedImage(37, 23, BufferedImage.TYPE_INT_RGB);
        int[] colours = {0xff0000, 0x00ff00, 0x0000ff, 0xffffff, 0x000000, 0x336699};
        Random random = new Random(7);
        for (int y = 0; y < image.getHeight(); y++)
            for (int x = 0; x < image.getWidth(); x++)
                image.setRGB(x, y, colours[random.nextInt(y % 4 == 0 ? 1 : colours.length)]);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "gif", bytes);

        BufferedImage jdk = ImageIO.read(new ByteArrayInputStream(bytes.toByteArray()));
        int[] expected = new int[37 * 23];
        for (int i = 0; i < expected.length; i++)
            expected[i] = jdk.getRGB(i % 37, i / 37) << 8 | 0xff;
        assertArrayEquals(expected, decode(bytes.toByteArray(), new float[1]).get(0));
    }

    @Test
    public void framesAreComposedAsTheirTransparencyInterlacingDisposalAndTablesSay() throws Exception {
        new Play();
        int[][] stripes = new int[6][6];
        for (int y = 0; y < 6; y++)
            Arrays.fill(stripes[y], y % 3);
        int[][] square = {{0, 3, 3, 3}, {1, 1, 1, 1}, {2, 2, 2, 2}, {3, 3, 3, 3}};
        int[] local = {GREEN, BLUE, RED, WHITE};
        byte[] gif = gif(6, 6,
                frame(stripes, 0, 0, false, 1, 10, -1, null),
                frame(square, 1, 1, true, 2, 30, 0, null),
                frame(new int[][]{{2, 2}, {2, 2}}, 0, 0, false, 3, 20, -1, null),
                frame(new int[][]{{0}}, 5, 5, false, 0, 0, -1, local));

        float[] frameDuration = new float[1];
        List<int[]> frames = decode(gif, frameDuration);
        assertEquals(4, frames.size());
        // a frame with no delay counts as 0.1 s
        assertEquals((0.1f + 0.3f + 0.2f + 0.1f) / 4, frameDuration[0], 1e-5f);
        int[] canvas = new int[36];
        for (int i = 0; i < 36; i++)
            canvas[i] = COLOURS[i / 6 % 3];
        assertArrayEquals(canvas, frames.get(0));

        int[] second = canvas.clone();
        // Index 0 is the second frame's transparent index, so those pixels keep the stripes.
        // Everything else is drawn at offset (1, 1) after de-interlacing.
        for (int y = 0; y < 4; y++)
            for (int x = 0; x < 4; x++)
                if (square[y][x] != 0)
                    second[(y + 1) * 6 + x + 1] = COLOURS[square[y][x]];
        assertArrayEquals(second, frames.get(1));

        // The second frame's disposal 2 leaves its 4×4 rectangle transparent before the third
        // frame is drawn.
        for (int y = 1; y < 5; y++)
            for (int x = 1; x < 5; x++)
                canvas[y * 6 + x] = CLEAR;
        int[] third = canvas.clone();
        // The third frame draws a 2×2 blue block at the origin: cells 0, 1, 6 and 7.
        third[0] = third[1] = third[6] = third[7] = BLUE;
        assertArrayEquals(third, frames.get(2));

        // Disposal 3 on the third frame restores the canvas it found, so the blue block goes. The
        // last frame's index 0 is read from its local table, where it is GREEN, at cell 5 * 6 + 5
        // = 35.
        canvas[35] = local[0];
        assertArrayEquals(canvas, frames.get(3));
    }

    @Test
    public void aFileThatIsNoGifOrIsCutShortIsRefused() throws Exception {
        new Play();
        // The header check refuses bytes that do not start as a GIF.
        assertThrows(GdxRuntimeException.class, () -> decode("PNG, not a GIF".getBytes(), new float[1]));
        byte[] gif = gif(2, 2, frame(new int[][]{{0, 1}, {2, 3}}, 0, 0, false, 0, 10, -1, null));
        // Dropping 4 bytes removes the trailer, the sub-block terminator and the end of the image
        // data.
        assertThrows(GdxRuntimeException.class, () -> decode(Arrays.copyOf(gif, gif.length - 4), new float[1]));
    }
}
