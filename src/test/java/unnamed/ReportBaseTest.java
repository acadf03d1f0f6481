/*
 * Initialises AnalyticsSdk with every common field, a raw format resource and the value 394, fires
 * three reports, and inspects the packed packets queued in EventManager.pending. Two packets are
 * expected, since the report for an unknown table adds none. The first is checked for its length,
 * id, checksum and last field.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;

import com.example.overtime.R;

import java.util.Arrays;
import java.util.zip.CRC32;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportBaseTest {

    @Test
    public void reportIsPackedWithCommonFieldsForUpload() {
        Application app = RuntimeEnvironment.getApplication();
        ContentValues common = new ContentValues();
        for (String k : "xaid ver cn mcc mnc brand model api_level rom rom_ver iid cube_ver accountid uptime imei mac".split(" ")) {
            common.put(k, "1");
        }
        // The static singletons are reset first, so tables or packets left by other tests cannot
        // change the count.
        DataReporter.getInstance().eventTable = null;
        EventManager manager = EventManager.getInstance();
        manager.pending.clear();
        AnalyticsSdk.setDatFileStream(app.getResources().openRawResource(R.raw.kfmt));
        AnalyticsSdk.init(app, "gamemoneysdk_public", common, 394, new GameMoneyTracker(app));

        new AccountReport().report2("scene", 1, "a", "b");
        GameH5Sdk h5 = new GameH5Sdk();
        h5.set("game_name", "g");
        h5.report();
        new ReportBase("no_such_table").report();

        assertEquals(2, manager.pending.size());
        byte[] p = manager.pending.get(0);
        // Bytes 0-1 hold the packet length little-endian, so a 300-byte packet starts 0x2C, 0x01.
        // Bytes 3-4 hold the 394 passed to init, and bytes 9-12 hold the CRC32 of everything from
        // byte 13 on.
        assertEquals(p.length, (p[0] & 0xff) | (p[1] & 0xff) << 8);
        assertEquals(394, p[3] & 0xff | (p[4] & 0xff) << 8);
        CRC32 crc = new CRC32();
        crc.update(p, 13, p.length - 13);
        assertEquals((int) crc.getValue(), (p[9] & 0xff) | (p[10] & 0xff) << 8 | (p[11] & 0xff) << 16 | p[12] << 24);
        // the event ends with extra2 = "b": a short length, then the byte XOR 0x88
        assertArrayEquals(new byte[]{1, 0, (byte) ('b' ^ 0x88)}, Arrays.copyOfRange(p, p.length - 3, p.length));
    }
}
