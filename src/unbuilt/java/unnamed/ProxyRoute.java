/*
 * Immutable value that pairs a route's address with the proxy to use and the socket address
 * actually connected. equals and hashCode use the same three fields, so instances can serve as
 * keys in hashed collections. toString sets the URL's host and port against that socket address.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ProxyRoute {
    public final RouteAddress address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public ProxyRoute(RouteAddress address, Proxy proxy, InetSocketAddress socketAddress) {
        // Dereferences socketAddress so that a null argument throws before any field is set;
        // address and proxy get no such check.
        socketAddress.getClass();
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ProxyRoute) {
            ProxyRoute proxyRoute = (ProxyRoute) obj;
            if (proxyRoute.address.equals(this.address) && proxyRoute.proxy.equals(this.proxy) && BytesEquality.areEqual(proxyRoute.socketAddress, this.socketAddress)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes in the order equals compares them, and int overflow wraps. For
        // hashes 1, 2 and 3 this gives ((527+1)*31+2)*31+3 = 507473.
        return this.socketAddress.hashCode() + ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String canonicalHostName;
        StringBuilder sb = new StringBuilder();
        UrlParts urlParts = this.address.url;
        String host = urlParts.host;
        InetSocketAddress inetSocketAddress = this.socketAddress;
        InetAddress address = inetSocketAddress.getAddress();
        String hostAddress;
        // canonicalHostName stays null when the socket address carries no resolved InetAddress,
        // and it later prints as <unresolved>.
        if (address != null && (hostAddress = address.getHostAddress()) != null) {
            canonicalHostName = AddressNormalizer.normalize(hostAddress);
        } else {
            canonicalHostName = null;
        }
        // A host containing ':' is an IPv6 literal, so it is bracketed as in URL syntax and any
        // port suffix stays unambiguous.
        if (StringSearchUtils.containsChar(host, ':')) {
            sb.append("[");
            sb.append(host);
            sb.append("]");
        } else {
            sb.append(host);
        }
        if (urlParts.port != inetSocketAddress.getPort() || host.equals(canonicalHostName)) {
            sb.append(":");
            sb.append(urlParts.port);
        }
        if (!host.equals(canonicalHostName)) {
            if (this.proxy.equals(Proxy.NO_PROXY)) {
                sb.append(" at ");
            } else {
                sb.append(" via proxy ");
            }
            if (canonicalHostName == null) {
                sb.append("<unresolved>");
            } else if (StringSearchUtils.containsChar(canonicalHostName, ':')) {
                sb.append("[");
                sb.append(canonicalHostName);
                sb.append("]");
            } else {
                sb.append(canonicalHostName);
            }
            sb.append(":");
            sb.append(inetSocketAddress.getPort());
        }
        return sb.toString();
    }
}
