/*
 * Builds binary report records: a header drawn from the GameMoneyTracker returned by
 * AnalyticsSdk.getListener(), and per-event records encoded from ContentValues against a field
 * list. Strings go through writeString, which writes a short length and then the UTF-8 bytes XORed
 * byte by byte; an empty string becomes a zero length alone. The static cachedHeader is shared by
 * all callers, so the tracker fields in it are read only on the first buildHeader call that finds
 * it null. Most I/O and conversion failures are logged through InfocLog and turned into an empty
 * array, null or a zero placeholder, while writeString rethrows unchecked.
 */
package unnamed;

import android.content.ContentValues;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DatSerializer {
    /**
     * buildHeader only fills this while it is null, so tracker values that change after the first
     * fill don't reach the cached part of the header.
     */
    public static byte[] cachedHeader;

    /**
     * Returns the cached block followed by fields read fresh on every call, flags as an int and
     * then extra as a length-prefixed string, in a new array each time.
     */
    public static byte[] buildHeader() {
        try {
            // Fetched before the cache check because the per-call fields at the end need the
            // tracker even when the cache is already filled.
            GameMoneyTracker tracker = AnalyticsSdk.getListener();
            if (cachedHeader == null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // A constant short 1 opens the block, ahead of every tracker field.
                baos.write(ByteUtil.toShortBytes((short) 1));
                writeString(baos, tracker.getVersion());
                writeString(baos, tracker.getAppKey());
                baos.write(ByteUtil.toShortBytes(Short.valueOf(tracker.getReportPolicy())));
                baos.write(ByteUtil.toShortBytes(Short.valueOf(tracker.getFlushCount())));
                writeString(baos, tracker.getFlushInterval());
                baos.write(ByteUtil.toIntBytes(tracker.getState()));
                writeString(baos, tracker.getChannel());
                writeString(baos, tracker.getUserId());
                writeString(baos, tracker.getSessionId());
                writeString(baos, tracker.getDeviceModel());
                writeString(baos, tracker.getOsVersion());
                writeString(baos, tracker.getCarrier());
                writeString(baos, tracker.getNetwork());
                baos.write(ByteUtil.toByteArray(tracker.getPlatform()));
                baos.write(ByteUtil.toShortBytes(Short.valueOf(tracker.getDataType())));
                writeString(baos, tracker.getProcessName());
                baos.flush();
                baos.close();
                // Stored only after every write succeeded; an IOException above leaves it null, so
                // the next call builds it again.
                cachedHeader = baos.toByteArray();
            }
            ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
            baos2.write(cachedHeader);
            baos2.write(ByteUtil.toIntBytes(tracker.getFlags()));
            writeString(baos2, tracker.getExtra());
            return baos2.toByteArray();
        } catch (IOException e) {
            InfocLog.logException(e);
            // Failure yields an empty array, not null.
            return new byte[0];
        }
    }

    // Each field definition is a "key:type" pair; "bit" fields are packed into a bitmap written before the other values.
    public static byte[] serializeData(ClassInfo item, ContentValues values) {
        // Returns null for missing input or when the field list is longer than the values;
        // otherwise the record is the item index as a short, the bitmap if any bit fields exist,
        // then each non-bit value in field order.
        if (item == null || values == null) {
            InfocLog.error("serializeData error : datFileItem == null || contentValues == null");
            return null;
        }
        // An index of -1 marks an item whose path hasn't been parsed yet. Example: path "evt:12
        // a:int b:string c:bit" sets index 12 and items to [a:int, b:string, c:bit]; repeated
        // spaces give empty tokens, which are dropped.
        if (item.index == -1) {
            String[] parts = item.path.split(" ");
            String head = parts[0];
            if (!TextUtils.isEmpty(head) && head.contains(":")) {
                String[] headParts = head.split(":");
                InfocLog.debug("====================\u89e3\u6790\u6570\u636e==============   " + headParts[0]);
                item.index = Integer.parseInt(headParts[1]);
            }
            int length = parts.length;
            if (length > 1) {
                ArrayList<String> list = new ArrayList<>();
                for (int i = 1; i < length; i++) {
                    String part = parts[i];
                    if (!TextUtils.isEmpty(part)) {
                        list.add(part);
                    }
                }
                item.items = list;
            }
            // The path is cleared after parsing; items now carries the field list.
            item.path = null;
        }
        List<String> fields = item.items;
        int fieldCount = fields.size();
        int valueCount = values.size();
        // Only a shortfall is rejected; extra keys in values are ignored, since each field is
        // looked up by key. A missing key then fails inside its case and takes the placeholder
        // path below.
        if (fieldCount > valueCount) {
            InfocLog.error(item.name
                    + "\u57cb\u70b9\u8868\u4e2d,kfmt.dat\u6587\u4ef6\u4e2d\u5b57\u6bb5\u957f\u5ea6\u548c\u4f20\u5165\u6570\u636e\u957f\u5ea6\u4e0d\u540c\uff0c .dat\u6587\u4ef6\u4e2d\u8be5\u57cb\u70b9\u957f\u5ea6\u662f\uff1a"
                    + fieldCount + " ,\u4f20\u5165\u6570\u636e\u957f\u5ea6\u662f\uff1a" + valueCount);
            return null;
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Sized for the case where every field is a bit: 10 fields give (10-1)/8+1 = 2 bytes. It
        // is trimmed later to the bits actually used.
        byte[] bits = new byte[(fieldCount - 1) / 8 + 1];
        int bitCount = 0;
        try {
            for (int i = 0; i < fieldCount; i++) {
                String field = fields.get(i);
                // An entry without a colon writes nothing and uses no bit.
                if (!field.contains(":")) {
                    continue;
                }
                String[] pair = field.split(":");
                String key = pair[0];
                String type = pair[1];
                try {
                    switch (type) {
                        case "int":
                            // The long is narrowed to int, keeping only its low 32 bits.
                            body.write(ByteUtil.toIntBytes((int) values.getAsLong(key).longValue()));
                            break;
                        case "int64":
                            body.write(ByteUtil.toLongBytes(values.getAsLong(key).longValue()));
                            break;
                        case "string":
                            writeString(body, values.getAsString(key));
                            break;
                        case "short":
                            body.write(ByteUtil.toShortBytes(Short.valueOf((short) values.getAsInteger(key).intValue())));
                            break;
                        // Accepts either a byte[] or a hex string; null or empty data writes a
                        // zero length, otherwise a short length then the raw bytes. A length above
                        // 32767 wraps when cast to short, e.g. 40000 becomes -25536.
                        case "binary": {
                            byte[] data;
                            try {
                                data = values.getAsByteArray(key);
                                if (data == null) {
                                    data = ByteUtil.hexToBytes(values.getAsString(key));
                                }
                            } catch (Exception e) {
                                data = ByteUtil.hexToBytes(values.getAsString(key));
                            }
                            if (data != null && data.length != 0) {
                                body.write(ByteUtil.toShortBytes(Short.valueOf((short) data.length)));
                                body.write(data);
                                break;
                            }
                            body.write(ByteUtil.toShortBytes(Short.valueOf((short) 0)));
                            break;
                        }
                        case "byte":
                            // Only the low 8 bits of the short are written.
                            body.write((byte) values.getAsShort(key).shortValue());
                            break;
                        // A Boolean is used directly. On ClassCastException a string counts as set
                        // when it trims to "true" (any case) or "1", a number when its int value
                        // is non-zero, and anything else as clear. A null value passes the cast,
                        // then fails unboxing and lands in the outer handler without taking a bit.
                        case "bit": {
                            Object o = values.get(key);
                            boolean set;
                            try {
                                set = (Boolean) o;
                            } catch (ClassCastException e) {
                                set = o instanceof CharSequence
                                        ? Boolean.valueOf(o.toString().trim()).booleanValue()
                                        || "1".equals(o.toString().trim())
                                        : o instanceof Number && ((Number) o).intValue() != 0;
                            }
                            if (set) {
                                // Bit n goes to byte n/8 at position n%8 from the low end: the
                                // tenth bit field (n=9) sets 0x02 in byte 1.
                                bits[bitCount / 8] = (byte) (bits[bitCount / 8] | 1 << bitCount % 8);
                            }
                            // Counts every bit field reached, set or not, so each keeps its own
                            // position.
                            bitCount++;
                            break;
                        }
                        // Unknown types are skipped without output.
                        default:
                            break;
                    }
                } catch (Exception e) {
                    InfocLog.error(item.name + "\u57cb\u70b9\u8868\u4e2d " + key
                            + "\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff0c\u8bf7\u5bf9\u7167kfmt.dat\u6587\u4ef6\u4e2d\u4fee\u6539\u76f8\u5e94\u7c7b\u578b");
                    try {
                        body.write(ByteUtil.toShortBytes(Short.valueOf((short) 0)));
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
            body.flush();
            body.close();
        } catch (IOException e) {
            InfocLog.logException(e);
        }
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        try {
            // Still -1 when the path's first token carried no colon.
            result.write(ByteUtil.toShortBytes(Short.valueOf((short) item.index)));
            if (bitCount > 0) {
                // Keeps only the bytes holding used bits: 3 bit fields keep 1 byte, 9 keep 2.
                result.write(Arrays.copyOf(bits, (bitCount - 1) / 8 + 1));
            }
            result.write(body.toByteArray());
            result.flush();
            result.close();
        } catch (IOException e) {
            InfocLog.logException(e);
        }
        return result.toByteArray();
    }

    /**
     * Returns the XORed UTF-8 bytes with no length in front; empty input returns the encoded short
     * 0 instead. Example: "A" (0x41) becomes 0xC9.
     */
    public static byte[] encodeString(String string) {
        if (TextUtils.isEmpty(string)) {
            return ByteUtil.toShortBytes((short) 0);
        }
        try {
            byte[] byteArray = string.getBytes("UTF-8");
            for (int i = 0; i < byteArray.length; i++) {
                byteArray[i] = (byte) (byteArray[i] ^ 136);
            }
            return byteArray;
        } catch (Exception e) {
            InfocLog.logException(e);
            return ByteUtil.toShortBytes((short) 0);
        }
    }

    /**
     * Like encodeString, but null for empty input or when encoding throws, so callers can test for
     * nothing to write.
     */
    public static byte[] encodeStringOrNull(String string) {
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        try {
            return encodeString(string);
        } catch (Exception e) {
            InfocLog.logException(e);
            return null;
        }
    }

    /**
     * Writes a short length followed by the encoded bytes, or a zero short alone when the value is
     * empty or encodes to nothing.
     */
    public static void writeString(ByteArrayOutputStream baos, String value) {
        try {
            if (TextUtils.isEmpty(value)) {
                baos.write(ByteUtil.toShortBytes((short) 0));
                return;
            }
            byte[] bytes = encodeStringOrNull(value);
            if (bytes == null || bytes.length == 0) {
                baos.write(ByteUtil.toShortBytes((short) 0));
                return;
            }
            baos.write(ByteUtil.toShortBytes(Short.valueOf((short) bytes.length)));
            baos.write(bytes);
        } catch (IOException e) {
            // sneakyThrow never returns, so this throw is never reached; it only marks the path as
            // ending.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
