package com.mellaren.networkwidget.util;

import static org.junit.Assert.assertEquals;

import com.mellaren.networkwidget.discovery.DiscoveryVM;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The address arithmetic and the ARP table reading of the discovery scan. */
public class HostNameResolverTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void addressesConvertBothWays() {
        assertEquals(167772161L, HostNameResolver.ipToLong("10.0.0.1"));
        assertEquals(4294967295L, HostNameResolver.ipToLong("255.255.255.255"));
        assertEquals(-1L, HostNameResolver.ipToLong("10.0.0"));
        assertEquals(-1L, HostNameResolver.ipToLong("10.0.0.256"));
        assertEquals(-1L, HostNameResolver.ipToLong("a.b.c.d"));
        assertEquals("127.0.0.2", HostNameResolver.longToIp(HostNameResolver.ipToLong("127.0.0.2")));
        assertEquals("255.255.255.252", HostNameResolver.longToIp(4294967292L));
    }

    @Test
    public void dhcpAddressesReadInNetworkOrder() {
        // WifiManager's DhcpInfo holds 127.0.0.1 as 0x0100007f on a little-endian device.
        assertEquals(HostNameResolver.ipToLong("127.0.0.1"), DiscoveryVM.toLong(0x0100007f));
        assertEquals(HostNameResolver.ipToLong("255.255.255.252"), DiscoveryVM.toLong(0xfcffffff));
    }

    @Test
    public void theArpTableGivesTheMacOfAnAddress() throws Exception {
        File table = folder.newFile("arp");
        Files.write(table.toPath(), ("IP address       HW type     Flags       HW address            Mask     Device\n"
                + "192.168.1.1      0x1         0x2         AA:BB:CC:DD:EE:01     *        wlan0\n"
                + "192.168.1.7      0x1         0x0         00:00:00:00:00:00     *        wlan0\n").getBytes(StandardCharsets.US_ASCII));
        assertEquals("aa:bb:cc:dd:ee:01", HostNameResolver.macFromArp(table, "192.168.1.1"));
        // An incomplete entry and an absent address give no MAC.
        assertEquals("", HostNameResolver.macFromArp(table, "192.168.1.7"));
        assertEquals("", HostNameResolver.macFromArp(table, "192.168.1.9"));
        assertEquals("", HostNameResolver.macFromArp(new File(folder.getRoot(), "none"), "192.168.1.1"));
    }
}
