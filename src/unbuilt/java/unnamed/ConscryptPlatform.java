/*
 * Adapts Conscrypt to the SslPlatform interface. A one-time static probe sets isSupported, and the
 * socket methods act only on sockets that Conscrypt.isConscrypt accepts. Any other socket gets no
 * protocol setup, and its selected protocol is null.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform implements SslPlatform {
    public static final ConscryptFactory factory = new ConscryptFactory();
    public static final boolean isSupported;

    static {
        boolean available = false;
        try {
            // Passing false loads the class without initializing it. If Conscrypt is absent,
            // either caught error leaves available false instead of failing class loading.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptProbe.class.getClassLoader());
            available = Conscrypt.isAvailable() && ConscryptProbe.checkAvailable();
        } catch (ClassNotFoundException e) {
        } catch (NoClassDefFoundError error) {
        }
        isSupported = available;
    }

    @Override
    public final boolean isSupported() {
        return isSupported;
    }

    @Override
    public final void configureProtocols(SSLSocket sslSocket, String hostname, List protocols) {
        // A null protocol list throws NullPointerException here, even for sockets that are not
        // Conscrypt sockets.
        protocols.getClass();
        if (isConscrypt(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) CollectionUtils.copyOf(protocols).toArray(new String[0]));
        }
    }

    @Override
    public final boolean isConscrypt(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        return isConscrypt(sslSocket) ? Conscrypt.getApplicationProtocol(sslSocket) : null;
    }
}
