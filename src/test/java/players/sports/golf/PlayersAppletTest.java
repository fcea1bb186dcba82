/*
 * Checks that the host loads the golf applet by its class name, adds it as the frame's first
 * component and shows it. It also checks that a window-closing event disposes the frame.
 */
package players.sports.golf;

import framework.client.applet.AppletBase;
import host.AppletHost;
import org.junit.Test;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.WindowEvent;

import static org.junit.Assert.*;

public class PlayersAppletTest {
    @Test
    public void hostLoadsTheAppletByNameShowsItAndClosesIt() throws Exception {
        Frame frame = AppletHost.open("players.sports.golf.playersApplet");
        Component applet = frame.getComponent(0);
        assertTrue(applet instanceof AppletBase);
        assertTrue(applet.isShowing());

        frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
        assertFalse(frame.isDisplayable());
    }
}
