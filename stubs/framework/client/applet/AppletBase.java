// Stand-in for the framework library, which is not in the repo and no registry serves.
package framework.client.applet;

import java.applet.Applet;

public class AppletBase extends Applet {
}
