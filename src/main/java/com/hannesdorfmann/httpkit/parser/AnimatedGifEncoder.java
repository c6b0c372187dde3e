/*
 * Turns Android bitmaps into a GIF byte stream on the caller's OutputStream. start writes the
 * header, and the first addFrame adds the screen size and the shared palette. Each addFrame then
 * maps its pixels to palette indices, LZW compresses them and writes them in sub-blocks, and
 * finish writes the trailer. The started and firstFrame flags carry state between calls, and any
 * IOException comes back as false.
 */
package com.hannesdorfmann.httpkit.parser;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes bitmaps as a GIF89a: start(), one addFrame() per frame, finish(). The colours are mapped
 * onto a fixed palette of 6 red x 7 green x 6 blue levels, and the pixels are LZW compressed.
 */
class AnimatedGifEncoder {

    private static final int RED_LEVELS = 6;
    private static final int GREEN_LEVELS = 7;
    private static final int BLUE_LEVELS = 6;

    private OutputStream out;
    private boolean started;
    private boolean firstFrame;

    public boolean start(OutputStream os) {
        try {
            out = os;
            out.write("GIF89a".getBytes("US-ASCII"));
            started = true;
            firstFrame = true;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean addFrame(Bitmap image) {
        if (!started || image == null) {
            return false;
        }
        try {
            int width = image.getWidth();
            int height = image.getHeight();
            // The first frame's size becomes the logical screen size, and every frame is placed at
            // 0,0.
            if (firstFrame) {
                writeShort(width);
                writeShort(height);
                out.write(0xF7); // global colour table of 256 entries
                out.write(0);
                out.write(0);
                writePalette();
                firstFrame = false;
            }
            // Image descriptor: the separator, the origin 0,0, the size, and a packed byte of 0,
            // meaning no local colour table and no interlace.
            out.write(0x2C);
            writeShort(0);
            writeShort(0);
            writeShort(width);
            writeShort(height);
            out.write(0);
            int[] pixels = new int[width * height];
            image.getPixels(pixels, 0, width, 0, 0, width, height);
            // The minimum code size is 8 because the indices fill a whole byte, and the 0 that
            // follows the blocks ends the sub-blocks.
            out.write(8);
            writeBlocks(lzw(indexed(pixels)));
            out.write(0);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean finish() {
        if (!started) {
            return false;
        }
        // The flag is cleared before writing, so after any finish, even a failed one, addFrame
        // returns false until start is called again.
        started = false;
        try {
            out.write(0x3B);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private void writePalette() throws IOException {
        for (int i = 0; i < 256; i++) {
            // Only 6 x 7 x 6 = 252 entries carry colours, and the last 4 are black. Index i stands
            // for red i/42, green i/6%7 and blue i%6, so 251 gives levels 5, 6, 5, which is white.
            if (i < RED_LEVELS * GREEN_LEVELS * BLUE_LEVELS) {
                out.write(level(i / (GREEN_LEVELS * BLUE_LEVELS), RED_LEVELS));
                out.write(level(i / BLUE_LEVELS % GREEN_LEVELS, GREEN_LEVELS));
                out.write(level(i % BLUE_LEVELS, BLUE_LEVELS));
            } else {
                out.write(0);
                out.write(0);
                out.write(0);
            }
        }
    }

    private static int level(int index, int levels) {
        return index * 255 / (levels - 1);
    }

    private static int nearest(int value, int levels) {
        // Rounds a 0..255 channel to the nearest step. For example, 200 with 6 levels gives
        // (1000+127)/255 = 4, and level maps 4 back to 204.
        return (value * (levels - 1) + 127) / 255;
    }

    private static byte[] indexed(int[] pixels) {
        byte[] indices = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = nearest((p >> 16) & 0xFF, RED_LEVELS);
            int g = nearest((p >> 8) & 0xFF, GREEN_LEVELS);
            int b = nearest(p & 0xFF, BLUE_LEVELS);
            indices[i] = (byte) ((r * GREEN_LEVELS + g) * BLUE_LEVELS + b);
        }
        return indices;
    }

    /**
     * Variable-length LZW with a minimum code size of 8, as GIF wants it.
     */
    private static byte[] lzw(byte[] data) {
        final int clear = 256;
        final int end = 257;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        BitWriter bits = new BitWriter(bytes);
        Map<Integer, Integer> table = new HashMap<>();
        int next = 258;
        int codeSize = 9;
        bits.write(clear, codeSize);
        int prefix = -1;
        for (byte value : data) {
            int c = value & 0xFF;
            if (prefix < 0) {
                prefix = c;
                continue;
            }
            Integer code = table.get((prefix << 8) | c);
            if (code != null) {
                prefix = code;
                continue;
            }
            bits.write(prefix, codeSize);
            if (next < 4096) {
                table.put((prefix << 8) | c, next++);
                // After code 512 is assigned, next is 513, so codes widen from 9 to 10 bits; 12
                // bits is the cap.
                if (next > (1 << codeSize) && codeSize < 12) {
                    codeSize++;
                }
            } else {
                // Once all 4096 codes are used, a clear code at the current width makes the
                // decoder restart at code 258 and 9 bits, and this pair is not added.
                bits.write(clear, codeSize);
                table.clear();
                next = 258;
                codeSize = 9;
            }
            prefix = c;
        }
        // Empty input leaves prefix at -1, so only the clear and end codes are written.
        if (prefix >= 0) {
            bits.write(prefix, codeSize);
        }
        if (next >= (1 << codeSize) && codeSize < 12) {
            codeSize++;
        }
        bits.write(end, codeSize);
        bits.flush();
        return bytes.toByteArray();
    }

    private void writeBlocks(byte[] data) throws IOException {
        // Each block is a length byte of at most 255 followed by that many bytes, so 600 bytes go
        // out as blocks of 255, 255 and 90.
        for (int offset = 0; offset < data.length; offset += 255) {
            int length = Math.min(255, data.length - offset);
            out.write(length);
            out.write(data, offset, length);
        }
    }

    private void writeShort(int value) throws IOException {
        // Writes the low byte first, so 300 goes out as 0x2C, 0x01.
        out.write(value & 0xFF);
        out.write((value >> 8) & 0xFF);
    }

    private static final class BitWriter {
        private final ByteArrayOutputStream out;
        private int buffer;
        private int count;

        BitWriter(ByteArrayOutputStream out) {
            this.out = out;
        }

        void write(int code, int size) {
            // Packs codes least significant bit first, as GIF does; at most 7 leftover bits plus a
            // 12-bit code always fit in the int.
            buffer |= code << count;
            count += size;
            while (count >= 8) {
                out.write(buffer & 0xFF);
                buffer >>>= 8;
                count -= 8;
            }
        }

        void flush() {
            if (count > 0) {
                out.write(buffer & 0xFF);
            }
            buffer = 0;
            count = 0;
        }
    }
}
