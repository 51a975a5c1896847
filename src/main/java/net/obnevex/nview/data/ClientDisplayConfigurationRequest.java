/*
 * Immutable request from a client: the width and height of the image it wants, plus the screen
 * region to capture, in percent.
 */
package net.obnevex.nview.data;

public class ClientDisplayConfigurationRequest {
    private final int width, height;
    private final RegionRatioData region;

    public ClientDisplayConfigurationRequest(int width, int height, RegionRatioData region) {
        this.width = width;
        this.height = height;
        this.region = region;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public RegionRatioData getRegion() {
        return region;
    }
}
