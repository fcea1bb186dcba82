/*
 * An applet class that adds no members to AppletBase and inherits all its behavior.
 */
package players.sports.golf;

import framework.client.applet.AppletBase;

public class playersApplet extends AppletBase {
}
