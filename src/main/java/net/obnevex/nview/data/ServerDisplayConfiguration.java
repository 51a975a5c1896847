/*
 * Display configuration reported back: the real and resized sizes set through the parent, plus the
 * capture region.
 */
package net.obnevex.nview.data;

public class ServerDisplayConfiguration extends ConfigDesktopData {
    private RegionRatioData region;

    public RegionRatioData getRegion() {
        return region;
    }

    public void setRegion(RegionRatioData region) {
        this.region = region;
    }
}
