package net.obnevex.nview.data;

import java.awt.image.BufferedImage;

/** A changed part of the player's image, at x, y in the resized image. */
public class ClientRegionImageData {
    private final int x, y;
    private final BufferedImage image;

    public ClientRegionImageData(int x, int y, BufferedImage image) {
        this.x = x;
        this.y = y;
        this.image = image;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public BufferedImage getImage() {
        return image;
    }
}
