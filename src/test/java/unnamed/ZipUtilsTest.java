/*
 * Tests ZipUtils.unzip on archives built in a JUnit temporary folder. A normal entry extracts
 * under the returned root. An entry that climbs out with ../ is refused with a RuntimeException,
 * and nothing is written outside. A truncated archive fails and leaves the files already in the
 * target alone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ZipUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds a one-entry archive holding the bytes of "hi" in a new temp file and returns its
     * path.
     */
    private String zip(String entry) throws Exception {
        File f = tmp.newFile();
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f));
        out.putNextEntry(new ZipEntry(entry));
        out.write("hi".getBytes());
        out.close();
        return f.getPath();
    }

    @Test
    public void unzipsIntoTheDirectoryAndRefusesEntriesOutsideIt() throws Exception {
        File dir = tmp.newFolder("out");
        // The entry is read back from the returned root, not from dir, so the test relies on unzip
        // returning the folder it extracted into.
        String root = ZipUtils.unzip(zip("game/LICENSE"), dir.getPath());
        assertEquals("hi", new String(Files.readAllBytes(new File(root, "game/LICENSE").toPath())));

        File dir2 = tmp.newFolder("out2");
        try {
            ZipUtils.unzip(zip("../evil.txt"), dir2.getPath());
            fail();
        } catch (RuntimeException expected) {
            // Following the ../ entry would put evil.txt in the temp root, the parent of out2.
            assertFalse(new File(tmp.getRoot(), "evil.txt").exists());
        }

        // An archive cut short fails, and the files the folder already held stay.
        File dir3 = tmp.newFolder("out3");
        Files.write(new File(dir3, "save.dat").toPath(), "kept".getBytes());
        File whole = tmp.newFile();
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(whole));
        out.putNextEntry(new ZipEntry("game/data.bin"));
        // Seeded random data barely compresses and is the same on every run; cutting the file to
        // half its bytes keeps part of the entry but loses the central directory stored at the end
        // of the zip.
        byte[] data = new byte[20000];
        new java.util.Random(1).nextBytes(data);
        out.write(data);
        out.close();
        File cut = tmp.newFile();
        byte[] bytes = Files.readAllBytes(whole.toPath());
        Files.write(cut.toPath(), java.util.Arrays.copyOf(bytes, bytes.length / 2));
        try {
            ZipUtils.unzip(cut.getPath(), dir3.getPath());
            fail();
        } catch (RuntimeException expected) {
            assertEquals("kept", new String(Files.readAllBytes(new File(dir3, "save.dat").toPath())));
        }
    }
}
