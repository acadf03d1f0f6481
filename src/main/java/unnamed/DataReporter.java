/*
 * Builds binary report packets. An event body comes either from a hard-coded layout for a few
 * numeric event ids or from a ClassInfo schema looked up by string id in eventTable. wrapPacket
 * then puts the serialized common fields in front of the body, takes a CRC32 over both and
 * prepends a 13-byte header. All state lives in public fields of the singleton: initialized must
 * be true, and fillCommonFields should run first so that commonFields and commonValues are filled;
 * if commonFields is still null, wrapPacket falls back to a built-in header. When the singleton is
 * not initialized, debug mode throws and otherwise the call logs and returns null.
 */
package unnamed;

import android.content.ContentValues;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;

/**
 * 数据上报类：数据的封包，打包
 */

public class DataReporter {
    /**
     * SINGLETON
     */
    public static DataReporter instance;

    /**
     * 初始化json配置文件
     */
    public boolean initialized;

    /**
     * 公共字段结构
     */
    public ClassInfo commonFields;

    /**
     * 公共字段值
     */
    public ContentValues commonValues;
    /**
     * 协议版本
     */
    public int protocolVersion;
    /**
     * 事件ID数据
     */
    public KeyedTable<String, ClassInfo> eventTable;
    /**
     * 公共字段结构体名称
     */
    public String publicName;

    /**
     * 单例
     */
    public static DataReporter getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (DataReporter.class) {
                if (instance == null) {
                    instance = new DataReporter();
                }
            }
        }
        return instance;
    }


    /**
     * 填充公共字段
     */
    public final void fillCommonFields() {
        // Without initialization, debug mode fails fast; otherwise the error is reported and the
        // common fields keep whatever values they had.
        if (!initialized) {
            if (InfocLog.debugEnabled) {
                throw new RuntimeException("init fail ,please check !");
            } else {
                InfocLog.reportError("DataParseHandler ,initJsonData fail");
                return;
            }
        }
        if (eventTable != null) {
            // publicName picks the schema of the common header from the same table that holds the
            // event schemas; a missing entry leaves commonFields null, so wrapPacket later uses
            // the built-in header.
            commonFields = eventTable.get(publicName);
            if (commonFields == null){
                InfocLog.logErrorOrThrow("公共字段获取为空，请检查时是否放入.dat文件，或者init时传入的publicName是否正确，如果只使用分析功能，不上报数据，可以忽略该条日志");
            }
            AnalyticsSdk.getListener().refresh();
        }

        // Extra values from the listener are merged into commonValues, overwriting any keys with
        // the same name.
        if (AnalyticsSdk.isEnabled()){
            commonValues.putAll(AnalyticsSdk.getListener().getExtraValues());
        }
    }

    /**
     * Serializes the fixed-layout events by numeric id; an id with no case gets a body holding
     * only its two-byte id. Any exception, such as a missing resume_time being unboxed to long, is
     * logged and gives null.
     */
    public final byte[] buildPacket(int eventId, ContentValues contentValues) {
        if (!initialized) {
            if (InfocLog.debugEnabled) {
                throw new RuntimeException("init fail ,请确保初始化后调用上报接口 !");
            } else {
                InfocLog.reportError("DataParseHandler ,initJsonData fail");
                return null;
            }
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            // add eventId
            baos.write(ByteUtil.toShortBytes((short) eventId));
            // Each case appends its fields in a fixed order after the id; for 86 the body is the
            // id, the activity name, then the resume and pause times as longs.
            switch (eventId) {
                case 85:
                    baos.write(ByteUtil.toIntBytes(contentValues.getAsInteger("err_code")));
                    DatSerializer.writeString(baos, contentValues.getAsString("msg"));
                    break;
                case 84:
                case 83:
                    DatSerializer.writeString(baos, contentValues.getAsString("extra"));
                    break;
                case 87:
                    DatSerializer.writeString(baos, contentValues.getAsString("expid"));
                    DatSerializer.writeString(baos, contentValues.getAsString("event"));
                    DatSerializer.writeString(baos, contentValues.getAsString("msg"));
                    break;
                case 86:
                    DatSerializer.writeString(baos, contentValues.getAsString("activity_name"));
                    long resume_time = contentValues.getAsLong("resume_time");
                    long pause_time = contentValues.getAsLong("pause_time");
                    baos.write(ByteUtil.toLongBytes(resume_time));
                    baos.write(ByteUtil.toLongBytes(pause_time));
                    break;
                default:
                    break;
            }
            baos.flush();
            baos.close();
            byte[] data = baos.toByteArray();
            if (data == null) {
                InfocLog.logErrorOrThrow(eventId + "序列化失败");
                return null;
            }
            return wrapPacket(data);
        } catch (Exception e) {
            InfocLog.logException(e);
        }
        return null;
    }


    /**
     * 构建数据包
     */
    public final byte[] buildEventPacket(String eventId, ContentValues contentValues) {
        if (!initialized) {
            if (InfocLog.debugEnabled) {
                throw new RuntimeException("init fail ,请确保初始化后调用上报接口 !");
            } else {
                InfocLog.reportError("DataParseHandler ,initJsonData fail");
                return null;
            }
        }
        // Unlike buildPacket, the id here is a string key into the schema table, so the body
        // layout comes from the parsed file rather than from code; only IOException is caught.
        try {
            // 判断是否解析.dat文件成功，不成功则无法识别该条事件
            if (eventTable == null) {
                InfocLog.logErrorOrThrow("未检查到kfmt.dat文件，不可上报数据，" + eventId);
                return null;
            }
            // 获取指定eventID，如果为空，不发送数据
            ClassInfo eventInfo = eventTable.get(eventId);
            // An id that is not in the table gives null, so nothing is built for unknown events.
            if (eventInfo == null) {
                InfocLog.logErrorOrThrow("埋点表中未找到" + eventId);
                return null;
            }
            // 开始对事件打包
            byte[] data = DatSerializer.serializeData(eventInfo, contentValues);
            if (data == null) {
                InfocLog.logErrorOrThrow(eventInfo.path + "序列化失败");
                return null;
            }
            return wrapPacket(data);
        } catch (IOException e) {
            InfocLog.logException(e);
        }

        return null;
    }

    /**
     * 加入公共字段，并且打包
     */
    private byte[] wrapPacket(final byte[] data) throws IOException {
        // Lays out the final packet as header, then common block, then event body; returns null
        // when no common block can be produced.
        ByteArrayOutputStream baos2 = new ByteArrayOutputStream();

        byte[] common = null;
        if (commonFields == null) {
            InfocLog.logDebug("未解析成功.dat文件公共字段，将加载预置字段");
            common = DatSerializer.buildHeader();
        } else {
            // 初始化分析层ID与sessionID
            if (AnalyticsSdk.isEnabled()) {
                // Times are seconds since the epoch cast to int and are rewritten into
                // commonValues for every packet, so each packet carries its own build time.
                commonValues.put("_uptime", (int) (System.currentTimeMillis() / 1000));
                commonValues.put("_sessionid", EventManager.getInstance().sessionId);
            }
            if (AnalyticsSdk.isAutoPostEnabled()) {
                commonValues.put("uptime", (int) (System.currentTimeMillis() / 1000));
            }
            common = DatSerializer.serializeData(commonFields, commonValues);
        }
        // A null from either path stops the packet, because the header length and checksum both
        // need the common block.
        if (common == null) {
            InfocLog.logErrorOrThrow("公共字段为空，不能上报");
            return null;
        }
        baos2.write(common);
        baos2.write(data);
        baos2.flush();

        byte[] value = baos2.toByteArray();
        baos2.close();

        // 公共头再一次crc校验
        CRC32 crc32 = null;

        // The checksum covers the common block and the body together but not the header written
        // below; if computing it fails, the header carries zero instead.
        try {
            CRC32 checksum = new CRC32();
            checksum.update(value);
            crc32 = checksum;
        } catch (Exception e1) {
            InfocLog.logException(e1);
        }

        //  编码数据
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 包长度：数据长度加13字节包头
        short length = (short) (data.length + common.length + 13);
        // The 13 counts the header fields written next, ending with the 4-byte checksum; a 20-byte
        // common block and a 10-byte body give 43. The cast to short wraps for totals above 32767.
        baos.write(ByteUtil.toShortBytes(length));
        baos.write(ByteUtil.toByteArray((byte) 1));
        baos.write(ByteUtil.toIntBytes(protocolVersion));
        baos.write(ByteUtil.toShortBytes((short) 2));


        if (crc32 != null) {
            baos.write(ByteUtil.toIntBytes((int) crc32.getValue()));
        } else {
            baos.write(ByteUtil.toIntBytes(0));
        }

        baos.write(value);
        baos.flush();
        byte[] result = baos.toByteArray();
        baos.close();
        return result;
    }
}
