/*
 * DesktopData type holding one private int buttons field, with no accessors declared.
 */
package net.obnevex.nview.data;

public class MousePressInputDesktopData implements DesktopData {
    private int buttons;
}
