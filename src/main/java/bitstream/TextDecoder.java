/*
 * Turns a run of bits into text by moving a cursor through it, with the current mode held in a
 * shared ReadState. decodeString calls decodeSegment repeatedly, maps the text of each segment
 * through SegmentMapper and appends the result, carrying a leftover digit from one segment into
 * the next as its prefix. decodeSegment reads codes in numeric, alphanumeric or extended mode and
 * switches modes on zero-bit terminators and 00100 latch patterns. It stops on a '$' code, on a
 * digit value of 10, or when a pass consumes no bits. The mode and the scratch builder persist
 * between calls, so each segment continues in the mode where the last one stopped.
 */
package bitstream;

import com.google.zxing.common.BitSource;
import exceptions.DecodeException;
import com.google.zxing.FormatException;
import results.DecodeResult;

/**
 * Decodes a general-purpose bit field into text.
 * <p>
 * The field is read in numeric, alphanumeric or extended-character mode.
 * Latch patterns in the bitstream switch between these modes.
 */
public final class TextDecoder
{
    /**
     * Every bounds check compares a bit position against this source's length before bitAt is
     * called.
     */
    public final BitSource   bits;
    /**
     * Holds the cursor and the mode: mode 2 is alphanumeric, mode 3 is extended and any other
     * value is numeric. Both persist across decodeSegment and decodeString calls.
     */
    public final ReadState   state      = new ReadState();
    /**
     * Scratch buffer shared by every decodeSegment call, which clears it first; its text is copied
     * into each segment that is returned.
     */
    public final StringBuilder result   = new StringBuilder();

    public TextDecoder(BitSource bits) {
        this.bits = bits;
    }

    /**
     * Read {@code length} bits starting at {@code pos} (MSB first).
     */
    public static int readBits(BitSource bitSrc, int pos, int length) {
        // Example: bits 1,0,1 at pos with length 3 give 1<<2 when i is 0 and 1<<0 when i is 2, so
        // the result is 5. No bounds check is done here, so callers compare against bits.length
        // before reading.
        int result = 0;
        for (int i = 0; i < length; i++) {
            if (bitSrc.bitAt(pos + i)) {
                result |= 1 << (length - i - 1);
            }
        }
        return result;
    }

    // ---------------------------------------------------------------------------
    //  Main decode loop
    // ---------------------------------------------------------------------------

    /**
     * Decode segments until a segment ends at the position where it started,
     * appending the parsed text of each segment.
     *
     * @param result builder for final decoded text
     * @param textCompactionModeCodeword bit position to start decoding at
     * @throws FormatException if the bits do not form valid text
     * @throws DecodeException if decoding fails
     */
    public String decodeString(StringBuilder result, int textCompactionModeCodeword)
            throws FormatException, DecodeException {

        // Holds the prefix for the next segment: either null or the single digit that the previous
        // segment carried over.
        String buffer = null;

        // Outer loop: decode until terminator (segment position unchanged)
        while (true) {
            DecodeSegment segment = decodeSegment(textCompactionModeCodeword, buffer);
            // If SegmentMapper returns null, nothing is added for this segment.
            String value = SegmentMapper.map(segment.text);
            if (value != null) {
                result.append(value);
            }
            // A segment that ended on a digit pair whose first value was 10 carries its second
            // digit. For example, values 10 and 3 make the next segment start with "3".
            buffer = segment.hasExtra ? String.valueOf(segment.extra) : null;
            // A segment that consumed no bits ends the loop, for instance when numeric mode has
            // already reached the end of the bits; otherwise the next segment starts where this
            // one stopped.
            if (textCompactionModeCodeword == segment.position) {
                break;
            }
            textCompactionModeCodeword = segment.position;
        }

        // The parameter shadows the field of the same name; because decodeSegment clears that
        // field on every call, only the parameter collects text across segments.
        return result.toString();
    }

    /**
     * Decode one segment starting at the given bit position; {@code prefix}
     * is placed before the decoded text.
     */
    public DecodeSegment decodeSegment(int textCompactionModeCodeword, String prefix) throws FormatException {
        // The shared field buffer is emptied first so that text from an earlier segment cannot
        // leak into this one.
        StringBuilder textCompactionData = result;
        textCompactionData.setLength(0);

        // The carried digit goes first so that it comes before the digits decoded in this segment.
        if (prefix != null) {
            textCompactionData.append(prefix);
        }

        // The cursor starts at the requested bit, while the mode stays as the previous call left
        // it.
        state.position = textCompactionModeCodeword;
        DecodeResult decodeOp;
        boolean inner;
        boolean continueLoop;
        // Each pass decodes in the current mode until that mode gives up or finishes a segment.
        // The do-while repeats after a mode switch that moved the cursor, and it stops once a
        // segment is complete or a pass made no progress.
        do {
            int oldPosition = state.position;
            if (state.mode == 2) {
                // Alphanumeric mode
                while (true) {
                    int pos = state.position;
                    boolean isAlpha;
                    // An alphanumeric code is 5 bits when its five-bit value is 5 to 15, or 6 bits
                    // with a six-bit value of 16 to 62. Too few bits left for the needed width
                    // means the code is not alphanumeric.
                    if (pos + 5 > bits.length) {
                        isAlpha = false;
                    } else {
                        int fiveBits = readBits(bits, pos, 5);
                        if (fiveBits >= 5 && fiveBits < 16) {
                            isAlpha = true;
                        } else if (pos + 6 > bits.length) {
                            isAlpha = false;
                        } else {
                            int sixBits = readBits(bits, pos, 6);
                            isAlpha = sixBits >= 16 && sixBits < 63;
                        }
                    }
                    if (!isAlpha) {
                        // When no code is found, three zero bits fall back to numeric mode and
                        // 00100 switches to extended mode, with the cursor clamped to the end when
                        // five or fewer bits remain. Any other pattern stops this mode without
                        // moving the cursor, so the segment ends once a pass makes no progress.
                        if (isTerminator(state.position)) {
                            state.advance(3);
                            state.mode = 1;
                        } else if (isBinaryLatch(state.position)) {
                            if (state.position + 5 < bits.length) {
                                state.advance(5);
                            } else {
                                state.position = bits.length;
                            }
                            state.mode = 3;
                        }
                        decodeOp = new DecodeResult(false, 1);
                        break;
                    }

                    // Worked mapping: five-bit 7 gives 7+48-5 = '2', 15 gives '$', six-bit 32
                    // gives 32+33 = 'A' and 57 gives 'Z', and six-bit 58 to 62 give punctuation.
                    int fiveBitValue = readBits(bits, pos, 5);
                    CharResult decoded;
                    if (fiveBitValue == 15) {
                        decoded = new CharResult(pos + 5, '$');
                    } else if (fiveBitValue >= 5 && fiveBitValue < 15) {
                        decoded = new CharResult(pos + 5, (char) (fiveBitValue + 48 - 5));
                    } else {
                        int sixBitValue = readBits(bits, pos, 6);
                        if (sixBitValue >= 32 && sixBitValue < 58) {
                            decoded = new CharResult(pos + 6, (char) (sixBitValue + 33));
                        } else {
                            char symbol;
                            switch (sixBitValue) {
                                case 58:
                                    symbol = '*';
                                    break;
                                case 59:
                                    symbol = ',';
                                    break;
                                case 60:
                                    symbol = '-';
                                    break;
                                case 61:
                                    symbol = '.';
                                    break;
                                case 62:
                                    symbol = '/';
                                    break;
                                default:
                                    throw new IllegalStateException("Decoding invalid alphanumeric value: "
                                            + sixBitValue);
                            }
                            decoded = new CharResult(pos + 6, symbol);
                        }
                    }
                    state.position = decoded.position;
                    // A '$' ends the segment with the cursor already past it, and the '$' itself
                    // is not appended.
                    if (decoded.value == '$') {
                        decodeOp = new DecodeResult(
                                new DecodeSegment(state.position, textCompactionData.toString()), true);
                        break;
                    }
                    textCompactionData.append(decoded.value);
                }
            } else if (state.mode == 3) {
                // Extended-character mode
                while (true) {
                    int pos = state.position;
                    boolean isExtended;
                    // An extended code is 5 bits with a value of 5 to 15, 7 bits with 64 to 115,
                    // or 8 bits with 232 to 252. The widths are tried in that order, with a length
                    // check before each wider read.
                    if (pos + 5 > bits.length) {
                        isExtended = false;
                    } else {
                        int fiveBits = readBits(bits, pos, 5);
                        if (fiveBits >= 5 && fiveBits < 16) {
                            isExtended = true;
                        } else if (pos + 7 > bits.length) {
                            isExtended = false;
                        } else {
                            int sevenBits = readBits(bits, pos, 7);
                            if (sevenBits >= 64 && sevenBits < 116) {
                                isExtended = true;
                            } else if (pos + 8 > bits.length) {
                                isExtended = false;
                            } else {
                                int eightBits = readBits(bits, pos, 8);
                                isExtended = eightBits >= 232 && eightBits < 253;
                            }
                        }
                    }
                    if (!isExtended) {
                        // As in alphanumeric mode, 000 returns to numeric mode, but here the 00100
                        // pattern switches back to alphanumeric mode.
                        if (isTerminator(state.position)) {
                            state.advance(3);
                            state.mode = 1;
                        } else if (isBinaryLatch(state.position)) {
                            if (state.position + 5 < bits.length) {
                                state.advance(5);
                            } else {
                                state.position = bits.length;
                            }
                            state.mode = 2;
                        }
                        decodeOp = new DecodeResult(false, 1);
                        break;
                    }

                    // Five-bit values give digits and '$' as in alphanumeric mode. Seven-bit 64 to
                    // 89 map to 'A' to 'Z' by adding 1 (64+1 = 65 = 'A'), and 90 to 115 map to 'a'
                    // to 'z' by adding 7 (90+7 = 97 = 'a'). Eight-bit 232 to 252 select
                    // punctuation or a space.
                    int fiveBitValue = readBits(bits, pos, 5);
                    CharResult decoded;
                    if (fiveBitValue == 15) {
                        decoded = new CharResult(pos + 5, '$');
                    } else if (fiveBitValue >= 5 && fiveBitValue < 15) {
                        decoded = new CharResult(pos + 5, (char) (fiveBitValue + 48 - 5));
                    } else {
                        int sevenBitValue = readBits(bits, pos, 7);
                        if (sevenBitValue >= 64 && sevenBitValue < 90) {
                            decoded = new CharResult(pos + 7, (char) (sevenBitValue + 1));
                        } else if (sevenBitValue >= 90 && sevenBitValue < 116) {
                            decoded = new CharResult(pos + 7, (char) (sevenBitValue + 7));
                        } else {
                            char symbol;
                            switch (readBits(bits, pos, 8)) {
                                case 232:
                                    symbol = '!';
                                    break;
                                case 233:
                                    symbol = '"';
                                    break;
                                case 234:
                                    symbol = '%';
                                    break;
                                case 235:
                                    symbol = '&';
                                    break;
                                case 236:
                                    symbol = '\'';
                                    break;
                                case 237:
                                    symbol = '(';
                                    break;
                                case 238:
                                    symbol = ')';
                                    break;
                                case 239:
                                    symbol = '*';
                                    break;
                                case 240:
                                    symbol = '+';
                                    break;
                                case 241:
                                    symbol = ',';
                                    break;
                                case 242:
                                    symbol = '-';
                                    break;
                                case 243:
                                    symbol = '.';
                                    break;
                                case 244:
                                    symbol = '/';
                                    break;
                                case 245:
                                    symbol = ':';
                                    break;
                                case 246:
                                    symbol = ';';
                                    break;
                                case 247:
                                    symbol = '<';
                                    break;
                                case 248:
                                    symbol = '=';
                                    break;
                                case 249:
                                    symbol = '>';
                                    break;
                                case 250:
                                    symbol = '?';
                                    break;
                                case 251:
                                    symbol = '_';
                                    break;
                                case 252:
                                    symbol = ' ';
                                    break;
                                default:
                                    // An eight-bit value outside 232 to 252 is rejected as
                                    // malformed input.
                                    throw FormatException.getInstance();
                            }
                            decoded = new CharResult(pos + 8, symbol);
                        }
                    }
                    state.position = decoded.position;
                    if (decoded.value == '$') {
                        decodeOp = new DecodeResult(
                                new DecodeSegment(state.position, textCompactionData.toString()), true);
                        break;
                    }
                    textCompactionData.append(decoded.value);
                }
            } else {
                // Numeric mode
                while (true) {
                    int pos = state.position;
                    boolean isNumeric;
                    // With at least 7 bits left, only a leading 0000 is not numeric: the scan
                    // stops early on any 1 among the first three bits, and otherwise bit 3
                    // decides. With fewer than 7 bits left, numeric just needs at least 4 bits.
                    if (pos + 7 <= bits.length) {
                        int p = pos;
                        while (p < pos + 3 && !bits.bitAt(p)) {
                            p++;
                        }
                        isNumeric = p < pos + 3 || bits.bitAt(pos + 3);
                    } else {
                        isNumeric = pos + 4 <= bits.length;
                    }

                    if (isNumeric) {
                        DigitPair numeric;
                        // A tail of 4 to 6 bits holds a single 4-bit value: 0 means two digits of
                        // value 10, and any other value minus 1 is a single digit. The cursor then
                        // jumps to the end of the bits.
                        if (pos + 7 > bits.length) {
                            int value = readBits(bits, pos, 4);
                            if (value == 0) {
                                numeric = new DigitPair(bits.length, 10, 10);
                            } else {
                                numeric = new DigitPair(bits.length, value - 1, 10);
                            }
                        } else {
                            // A 7-bit group encodes two values, each 0 to 10, as
                            // 11*first+second+8. Example: bits 0011111 are 31, and 31-8 = 23 gives
                            // 23/11 = 2 and 23%11 = 1, so "21". The leading four bits are not all
                            // zero here, so the value is at least 8 and never negative.
                            int value = readBits(bits, pos, 7) - 8;
                            numeric = new DigitPair(pos + 7, value / 11, value % 11);
                        }
                        state.position = numeric.position;
                        // A first value of 10 ends the segment on its own when the second value is
                        // also 10; otherwise the second digit is carried as the segment's extra
                        // digit.
                        if (numeric.firstDigit == 10) {
                            DecodeSegment segment = numeric.secondDigit == 10
                                    ? new DecodeSegment(numeric.position, textCompactionData.toString())
                                    : new DecodeSegment(numeric.position, textCompactionData.toString(),
                                            numeric.secondDigit);
                            decodeOp = new DecodeResult(segment, true);
                            break;
                        }
                        textCompactionData.append(numeric.firstDigit);
                        // A second value of 10 ends the segment after the first digit has been
                        // kept.
                        if (numeric.secondDigit == 10) {
                            decodeOp = new DecodeResult(
                                    new DecodeSegment(state.position, textCompactionData.toString()), true);
                            break;
                        }
                        textCompactionData.append(numeric.secondDigit);
                    } else {
                        // Up to four zero bits latch to alphanumeric mode
                        boolean latch = false;
                        // A non-numeric run latches to alphanumeric mode when it is four zeros,
                        // or, near the end, when every remaining bit is zero. With no bits left
                        // the cursor stays put, and the segment ends.
                        if (pos + 1 <= bits.length) {
                            latch = true;
                            for (int i = 0; i < 4 && pos + i < bits.length; i++) {
                                if (bits.bitAt(pos + i)) {
                                    latch = false;
                                    break;
                                }
                            }
                        }
                        if (latch) {
                            state.mode = 2;
                            state.advance(4);
                        }
                        decodeOp = new DecodeResult(false, 1);
                        break;
                    }
                }
            }

            inner = decodeOp.ok;
            int newPosition = state.position;
            continueLoop = oldPosition != newPosition;
        } while (continueLoop && !inner);

        // The returned segment is rebuilt from the cursor and the shared buffer. Only the carried
        // extra digit is taken from decodeOp, and a null segment gives a result with no extra
        // digit.
        DecodeSegment segment = (DecodeSegment) decodeOp.segment;

        if (segment != null && segment.hasExtra) {
            return new DecodeSegment(state.position, textCompactionData.toString(), segment.extra);
        } else {
            return new DecodeSegment(state.position, textCompactionData.toString());
        }
    }

    /** Read {@code len} bits starting at {@code start} (MSB first). */
    public int readBitsAt(int start, int len) {
        // Instance form of readBits that reads this decoder's own bits.
        return readBits(bits, start, len);
    }

    /** True if the next bits are the terminator pattern. */
    public final boolean isTerminator(int start) {
        // A terminator is three zero bits; fewer than three remaining bits never count as one.
        int end = start + 3;
        if (end > bits.length) return false;
        int p = start;
        while (p < end) {
            if (bits.bitAt(p++)) return false;
        }
        return true;
    }

    /** True if the next bits (as far as present) are the 00100 latch pattern. */
    public final boolean isBinaryLatch(int start) {
        // At least one bit is needed, and only the bits that exist are compared, so at the very
        // end a truncated 001 still matches.
        if (start + 1 > bits.length) {
            return false;
        }
        for (int i = 0; i < 5 && start + i < bits.length; i++) {
            // Bit 2 of the pattern must be 1, and every other compared bit must be 0.
            if (i == 2) {
                if (!bits.bitAt(start + 2)) {
                    return false;
                }
            } else if (bits.bitAt(start + i)) {
                return false;
            }
        }
        return true;
    }
}
