/*
 * Declares the contract for a desktop session: connect takes a PlayerFace and returns a
 * ServerFace, which accepts mouse and keyboard input and reads or changes the display
 * configuration.
 */
package net.obnevex.nview;

import java.io.Closeable;

import net.obnevex.nview.data.ClientDisplayConfigurationRequest;
import net.obnevex.nview.data.ServerDisplayConfiguration;

public interface DesktopConnector{
    ServerFace connect(PlayerFace player);

    public interface ServerFace extends Closeable {
        void setReceiveEvents(boolean r);
        ServerDisplayConfiguration configuration();
        ServerDisplayConfiguration configure(ClientDisplayConfigurationRequest request);

        void mouseMove(int x, int y);

        void mousePress(int code);

        void mouseRelease(int code);

        void mouseWheel(int wheelAmt);

        void keyPress(int keyCode);

        void keyRelease(int keyCode);

        /**
         * Redeclares close without the IOException of Closeable, so callers need no try/catch.
         */
        @Override
        void close();
    }
}
