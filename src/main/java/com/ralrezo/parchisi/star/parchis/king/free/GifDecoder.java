/*
 * Turns the bytes of a GIF into a libGDX Animation whose every frame is the whole logical screen.
 * loadGIFAnimation reads the stream into memory, then decode walks the blocks in order with the
 * shared cursor pos. For each image, decodeLzw yields colour indices, drawImage paints them onto
 * one persistent canvas, and toTexture copies that canvas before the frame's disposal method
 * changes it. Graphic control settings are kept between blocks and reset after each image. Running
 * out of data or meeting a malformed block throws GdxRuntimeException.
 */
package com.ralrezo.parchisi.star.parchis.king.free;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Decodes a GIF (87a or 89a) into an animation. Every frame is composed onto the logical screen, as
 * its disposal method asks, and the whole screen is kept as one key frame.
 */
public class GifDecoder {

    private byte[] data;
    /**
     * Cursor into data; every read helper advances it, so the calls must follow the file's block
     * order exactly.
     */
    private int pos;

    private GifDecoder(byte[] data) {
        this.data = data;
    }

    /**
     * The animation's frame duration is the mean of the frames' delays (a frame with no delay
     * counts as 0.1 s, as browsers show it).
     */
    public static Animation<TextureRegion> loadGIFAnimation(Animation.PlayMode playMode, InputStream is) {
        byte[] bytes;
        try {
            bytes = StreamUtils.copyStreamToByteArray(is);
        } catch (IOException e) {
            throw new GdxRuntimeException("Cannot read the GIF", e);
        } finally {
            // The stream is closed here whether or not reading failed.
            StreamUtils.closeQuietly(is);
        }
        GifDecoder decoder = new GifDecoder(bytes);
        Array<TextureRegion> frames = new Array<>(TextureRegion.class);
        float totalDelay = decoder.decode(frames);
        if (frames.size == 0)
            throw new GdxRuntimeException("The GIF holds no image");
        // Delays are summed in seconds, so frames of 10 and 0 hundredths give (0.1 + 0.1) / 2 =
        // 0.1 s per frame.
        return new Animation<>(totalDelay / frames.size, frames, playMode);
    }

    private int readByte() {
        if (pos >= data.length)
            throw new GdxRuntimeException("The GIF ends too early");
        // The mask turns the signed byte into 0 to 255, so 0xFF reads as 255, not -1.
        return data[pos++] & 0xff;
    }

    private int readShort() {
        // Little-endian, since Java evaluates the left read first: bytes 0x40 then 0x01 give 0x140
        // = 320.
        return readByte() | (readByte() << 8);
    }

    /** Colour table entries as RGBA8888 ints. */
    private int[] readColorTable(int size) {
        int[] table = new int[size];
        for (int i = 0; i < size; i++)
            table[i] = (readByte() << 24) | (readByte() << 16) | (readByte() << 8) | 0xff;
        return table;
    }

    /**
     * Each sub-block is a length byte followed by that many bytes, and a zero length ends the
     * chain; a length reaching past the data makes the next readByte throw.
     */
    private void skipSubBlocks() {
        int size;
        while ((size = readByte()) != 0)
            pos += size;
    }

    /** Adds one region per image to frames and returns the sum of their delays in seconds. */
    private float decode(Array<TextureRegion> frames) {
        // Math.min keeps inputs shorter than six bytes from throwing here, so they fail the
        // signature check instead.
        String signature = new String(data, 0, Math.min(6, data.length));
        if (!signature.equals("GIF87a") && !signature.equals("GIF89a"))
            throw new GdxRuntimeException("Not a GIF file");
        pos = 6;
        int width = readShort();
        int height = readShort();
        int packed = readByte();
        readByte(); // background colour index: restored areas are made transparent instead
        readByte(); // pixel aspect ratio
        // The low three bits n give 2 << n entries, so n = 0 gives 2 entries and n = 7 gives 256.
        int[] globalTable = (packed & 0x80) != 0 ? readColorTable(2 << (packed & 7)) : null;

        // New int arrays hold zeros, so the screen starts as fully transparent black in RGBA8888.
        int[] canvas = new int[width * height];
        int delay = 0, transparentIndex = -1, disposal = 0;
        float totalDelay = 0;
        while (true) {
            int block = readByte();
            if (block == 0x3B) { // trailer
                break;
            } else if (block == 0x21) { // extension
                int label = readByte();
                if (label == 0xF9) { // graphic control extension
                    readByte(); // block size, always 4
                    int flags = readByte();
                    disposal = (flags >> 2) & 7;
                    delay = readShort();
                    int index = readByte();
                    transparentIndex = (flags & 1) != 0 ? index : -1;
                }
                // For a graphic control extension this consumes the terminator after its four data
                // bytes; for any other label it skips the whole extension, whose first byte is
                // read as a sub-block length.
                skipSubBlocks();
            } else if (block == 0x2C) { // image descriptor
                int left = readShort(), top = readShort(), w = readShort(), h = readShort();
                int flags = readByte();
                int[] table = (flags & 0x80) != 0 ? readColorTable(2 << (flags & 7)) : globalTable;
                if (table == null)
                    throw new GdxRuntimeException("The GIF has no colour table");
                byte[] indices = decodeLzw(w * h);
                // Disposal 3 restores the screen as it was before this image, so a snapshot is
                // taken before drawing.
                int[] previous = disposal == 3 ? canvas.clone() : null;
                drawImage(canvas, width, height, indices, table, transparentIndex, left, top, w, h, (flags & 0x40) != 0);
                // The texture is captured after drawing but before disposal, so the frame shows
                // this image on top of what earlier frames left.
                frames.add(new TextureRegion(toTexture(canvas, width, height)));
                totalDelay += (delay > 0 ? delay : 10) / 100f;
                if (disposal == 2) {
                    // Disposal 2 clears only the image's rectangle, clipped to the screen, to
                    // transparent.
                    for (int y = top; y < Math.min(top + h, height); y++)
                        for (int x = left; x < Math.min(left + w, width); x++)
                            canvas[y * width + x] = 0;
                } else if (disposal == 3) {
                    canvas = previous;
                }
                // a graphic control extension holds for the next image only
                delay = 0;
                transparentIndex = -1;
                disposal = 0;
            } else {
                throw new GdxRuntimeException("Unknown GIF block " + block);
            }
        }
        return totalDelay;
    }

    private static void drawImage(int[] canvas, int width, int height, byte[] indices, int[] table,
                                  int transparentIndex, int left, int top, int w, int h, boolean interlaced) {
        // interlaced rows come in four passes: every 8th row from 0, every 8th from 4, every 4th
        // from 2, then every 2nd from 1
        int[] passStart = {0, 4, 2, 1};
        int[] passStep = {8, 8, 4, 2};
        int pass = 0, row = 0;
        for (int line = 0; line < h; line++) {
            int y = line;
            if (interlaced) {
                while (row >= h) {
                    pass++;
                    row = passStart[pass];
                }
                y = row;
                row += passStep[pass];
            }
            int canvasY = top + y;
            // Rows and, below, columns past the logical screen are dropped, as are the transparent
            // index and indices outside the table.
            if (canvasY >= height)
                continue;
            for (int x = 0; x < w; x++) {
                int canvasX = left + x;
                int index = indices[line * w + x] & 0xff;
                if (canvasX >= width || index == transparentIndex || index >= table.length)
                    continue;
                canvas[canvasY * width + canvasX] = table[index];
            }
        }
    }

    /** Decodes the LZW-coded image data into pixelCount colour indices. */
    private byte[] decodeLzw(int pixelCount) {
        int minCodeSize = readByte();
        // With a minimum code size of 8, clear is 256, end is 257, new codes start at 258 and
        // codes start at 9 bits.
        int clear = 1 << minCodeSize;
        int end = clear + 1;
        // Up to 4096 codes (12 bits); each code is its prefix code plus a suffix byte, and first
        // holds its string's first byte. The stack has one extra slot for the code == next case.
        short[] prefix = new short[4096];
        byte[] suffix = new byte[4096];
        byte[] first = new byte[4096];
        byte[] stack = new byte[4097];
        for (int i = 0; i < clear; i++) {
            suffix[i] = (byte) i;
            first[i] = (byte) i;
        }
        byte[] pixels = new byte[pixelCount];
        int codeSize = minCodeSize + 1, next = clear + 2, old = -1;
        int bits = 0, bitCount = 0, out = 0;
        boolean terminated = false;
        int blockLeft = readByte();
        decoding:
        while (out < pixelCount) {
            // Bits are packed low-first and may straddle sub-blocks; a zero-length block ends the
            // data, leaving the remaining pixels at 0.
            while (bitCount < codeSize) {
                if (blockLeft == 0) {
                    blockLeft = readByte();
                    if (blockLeft == 0) {
                        terminated = true;
                        break decoding;
                    }
                }
                bits |= readByte() << bitCount;
                bitCount += 8;
                blockLeft--;
            }
            int code = bits & ((1 << codeSize) - 1);
            bits >>= codeSize;
            bitCount -= codeSize;
            if (code == clear) {
                codeSize = minCodeSize + 1;
                next = clear + 2;
                old = -1;
                continue;
            }
            if (code == end)
                break;
            // Codes above the next free one are rejected, as is a first code after a clear that is
            // not a literal.
            if (code > next || (old == -1 && code >= clear))
                throw new GdxRuntimeException("Corrupt GIF image data");
            int top = 0;
            int current = code;
            if (code == next) { // the code being defined: old string plus its own first byte
                stack[top++] = first[old];
                current = old;
            }
            // Walking the prefix chain yields the string backwards onto the stack, which the
            // output loop pops in order.
            while (current >= clear) {
                stack[top++] = suffix[current];
                current = prefix[current];
            }
            stack[top++] = suffix[current];
            // Once the table holds 4096 codes no entries are added, but decoding goes on with
            // 12-bit codes.
            if (old != -1 && next < 4096) {
                prefix[next] = (short) old;
                suffix[next] = (byte) current;
                first[next] = first[old];
                next++;
                // The width grows when next reaches the current limit, e.g. from 9 to 10 bits when
                // next becomes 512.
                if (next == (1 << codeSize) && codeSize < 12)
                    codeSize++;
            }
            old = code;
            while (top > 0 && out < pixelCount)
                pixels[out++] = stack[--top];
        }
        // skip what is left of this image's data sub-blocks
        pos += blockLeft;
        if (!terminated)
            skipSubBlocks();
        return pixels;
    }

    private static Texture toTexture(int[] canvas, int width, int height) {
        Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        ByteBuffer buffer = pixmap.getPixels();
        for (int color : canvas) {
            // Bytes go out as R, G, B, A, matching the packing in readColorTable.
            buffer.put((byte) (color >>> 24));
            buffer.put((byte) (color >>> 16));
            buffer.put((byte) (color >>> 8));
            buffer.put((byte) color);
        }
        // Rewinds the buffer, which the puts above left at its end.
        buffer.position(0);
        Texture texture = new Texture(pixmap);
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // The pixmap is released once the texture has been built from it.
        pixmap.dispose();
        return texture;
    }
}
