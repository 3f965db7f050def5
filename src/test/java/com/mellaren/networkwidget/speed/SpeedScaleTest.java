package com.mellaren.networkwidget.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The sizes, the file pattern, the gauge's scale and the page's file links. */
@RunWith(RobolectricTestRunner.class)
public class SpeedScaleTest {

    @Test
    public void formatSizeFollowsItsExamples() {
        assertEquals("1.50 KB", UrlFragment.Companion.formatSize(1536L));
        assertEquals("150 MB", UrlFragment.Companion.formatSize(157286400L));
        assertEquals("1.5 GB", UrlFragment.Companion.formatSize(1610612736L));
        assertEquals("2.0 MB", UrlFragment.Companion.formatSize(2097152L));
        assertEquals("3.0 MB", UrlFragment.Companion.formatSize(3145728L));
        assertEquals("10.0 KB", UrlFragment.Companion.formatSize(10240L));
        assertEquals("512 B", UrlFragment.Companion.formatSize(512L));
        assertEquals("", UrlFragment.Companion.formatSize(0L));
        assertEquals("", UrlFragment.Companion.formatSize(-1L));
    }

    @Test
    public void urlPatternTakesTestFilesOnly() {
        for (String url : Arrays.asList("http://127.0.0.1:8080/files/test3mb.bin", "https://example.com/a/100MB.zip",
                "http://host.net/x.dat", "http://host.net/x.db", "http://host.net/x.test"))
            assertTrue(url, UrlFragment.Companion.getUrlPattern().matcher(url).matches());
        for (String url : Arrays.asList("http://127.0.0.1:8080/files/notes.txt", "http://host.net/", "http://host.net/x.bin?y=1",
                "host.net/x.bin", "http://localhost/x.bin"))
            assertFalse(url, UrlFragment.Companion.getUrlPattern().matcher(url).matches());
    }

    @Test
    public void gaugeTurnsThirtySixDegreesADecadeFromOneKbps() {
        // The turn is rotation x 240°; the dial's labels 0K, 10K, ... 100M stand 36° apart.
        assertEquals(0f, SpeedVM.gaugeRotation(1), 1e-6f);
        assertEquals(0f, SpeedVM.gaugeRotation(0.5), 1e-6f);
        assertEquals(36f, SpeedVM.gaugeRotation(10) * 240, 1e-4f);
        assertEquals(108f, SpeedVM.gaugeRotation(1000) * 240, 1e-4f);
        assertEquals(180f, SpeedVM.gaugeRotation(100000) * 240, 1e-4f);
        assertTrue(SpeedVM.gaugeRotation(10000000) > 1f);
    }

    @Test
    public void speedIsShownInKbpsThenMbps() {
        assertEquals("500", SpeedVM.speedText(500).getFirst());
        assertEquals("Kbps", SpeedVM.speedText(500).getSecond());
        assertEquals("2.5", SpeedVM.speedText(2500).getFirst());
        assertEquals("Mbps", SpeedVM.speedText(2500).getSecond());
        // 2 MB in one second: 16.8 Mbps
        SpeedState.ScopeState scope = SpeedVM.scopeState(2097152, 1_000_000_000L);
        assertEquals("2.0 MB", scope.getDownload());
        assertEquals("16.8", scope.getScope().getFirst());
        assertEquals(36 * Math.log10(16777.216) / 240, scope.getRotation(), 1e-5);
    }

    @Test
    public void fileLinksAreMadeAbsoluteMatchedAndKeptOnce() {
        String html = "<a href=\"files/a.bin\">a</a><a href='/b.zip'>b</a><A HREF=\"c.txt\">c</A>"
                + "<a href=\"files/a.bin\">again</a><a href=\"http://other.org/d/e.dat#x\">e</a>";
        assertEquals(Arrays.asList("http://127.0.0.1:9/p/files/a.bin", "http://127.0.0.1:9/b.zip",
                        "http://other.org/d/e.dat"),
                UrlPresenterImpl.fileLinks("http://127.0.0.1:9/p/index.html", html));
    }
}
