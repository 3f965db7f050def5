package com.mellaren.networkwidget;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.mellaren.mylibrary.PrefsUtil;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The LAN that the discovery tests give the device: a Wi-Fi connection whose DHCP info puts it at
 * 127.0.0.1 with the gateway 127.0.0.2 in 127.0.0.0/30, and a vendor list served on 127.0.0.1.
 * Nothing here reaches an address outside 127.0.0.0/8.
 */
public final class LanFixture {
    public static final String GATEWAY_MAC = "aa:bb:cc:00:00:02";
    public static final String OUI_LIST = "OUI/MA-L\t\t\tOrganization\ncompany_id\t\t\tOrganization\n\n"
            + "AA-BB-CC   (hex)\t\tExample Devices\nAABBCC     (base 16)\t\tExample Devices\n"
            + "\t\t\t\tSome Street 1\n\n";

    private LanFixture() {}

    /** An IPv4 address as WifiManager's DhcpInfo holds it (network byte order on a little-endian device). */
    public static int dhcpAddress(int a, int b, int c, int d) {
        return a | (b << 8) | (c << 16) | (d << 24);
    }

    /** The Wi-Fi connection "Home" with BSSID aa:bb:cc:00:00:02 and its DHCP info. */
    public static void giveDeviceLan() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("Home");
        shadowOf(wifi).setBSSID(GATEWAY_MAC);
        shadowOf(wifi).setRssi(-60);
        shadowOf(wifi).setInetAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}));
        WifiManager manager = app.getSystemService(WifiManager.class);
        shadowOf(manager).setConnectionInfo(wifi);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = dhcpAddress(127, 0, 0, 1);
        dhcp.gateway = dhcpAddress(127, 0, 0, 2);
        dhcp.netmask = dhcpAddress(255, 255, 255, 252);
        shadowOf(manager).setDhcpInfo(dhcp);
    }

    /**
     * Starts a server on 127.0.0.1 that answers /oui.txt with the given status and body, and
     * points the vendor list's setting at it.
     */
    public static HttpServer serveOuiList(int status, String body) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), 0), 0);
        server.createContext("/oui.txt", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        PrefsUtil.getPrefs(RuntimeEnvironment.getApplication()).edit()
                .putString("key_oui_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/oui.txt").commit();
        return server;
    }

    /** Runs OUIService on an intent as its worker thread does. */
    public static void runOuiService(Intent intent) {
        Robolectric.buildService(OUIService.class, intent).create().get().onHandleIntent(intent);
    }
}
