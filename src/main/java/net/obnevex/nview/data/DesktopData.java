/*
 * Empty marker interface that groups the desktop data classes under one type.
 */
package net.obnevex.nview.data;

public interface DesktopData {
}
