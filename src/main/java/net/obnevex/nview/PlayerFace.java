/*
 * Callback interface that receives an array of region image data in one method.
 */
package net.obnevex.nview;

import net.obnevex.nview.data.ClientRegionImageData;

public interface PlayerFace {
    void onDesktopChanged(ClientRegionImageData[] regions);
}
