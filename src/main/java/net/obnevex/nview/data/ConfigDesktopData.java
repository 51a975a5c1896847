/*
 * Mutable holder for two screen sizes, real and resized, exposed through plain int getters and
 * setters and typed as DesktopData.
 */
package net.obnevex.nview.data;

public class ConfigDesktopData implements DesktopData {

    /**
     * All four sizes start at zero until set, and no setter checks its value, so zero or negative
     * sizes are kept as given.
     */
    private int realScreenWidth;
    private int realScreenHeight;
    private int resizedScreenWidth;
    private int resizedScreenHeight;

    public int getRealScreenWidth() {
        return realScreenWidth;
    }

    public void setRealScreenWidth(int realScreenWidth) {
        this.realScreenWidth = realScreenWidth;
    }

    public int getRealScreenHeight() {
        return realScreenHeight;
    }

    public void setRealScreenHeight(int realScreenHeight) {
        this.realScreenHeight = realScreenHeight;
    }

    public int getResizedScreenWidth() {
        return resizedScreenWidth;
    }

    public void setResizedScreenWidth(int resizedScreenWidth) {
        this.resizedScreenWidth = resizedScreenWidth;
    }

    public int getResizedScreenHeight() {
        return resizedScreenHeight;
    }

    public void setResizedScreenHeight(int resizedScreenHeight) {
        this.resizedScreenHeight = resizedScreenHeight;
    }
}
