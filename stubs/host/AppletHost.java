// Stand-in for a browser's applet host, which no registry serves for JDK 17:
// loads an applet by its class name, shows it in a window, and runs its life cycle.
package host;

import java.applet.Applet;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class AppletHost {
    public static void main(String[] args) throws Exception {
        open(args[0]);
    }

    /** Creates the applet named, calls init() and start() and shows it; closing the window calls stop() and destroy(). */
    public static Frame open(String className) throws Exception {
        final Applet applet = (Applet) Class.forName(className).getDeclaredConstructor().newInstance();
        final Frame frame = new Frame(className);
        frame.add(applet);
        frame.setSize(400, 300);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                applet.stop();
                applet.destroy();
                frame.dispose();
            }
        });
        applet.init();
        applet.start();
        frame.setVisible(true);
        return frame;
    }
}
