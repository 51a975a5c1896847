/*
 * Mutable rectangle whose x, y, width and height use a scale where 100 is the full extent, with
 * copying, a full-area test, range clamping and an empty test.
 */
package net.obnevex.nview.data;

public class RegionRatioData {
    private double x, y, w, h;

    public RegionRatioData() {
    }

    public RegionRatioData(double x, double y, double w, double h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }


    /**
     * A null source leaves all four values at zero, which isEmpty reports as empty.
     */
    public RegionRatioData(RegionRatioData o) {
        if (o != null) {
            this.x = o.x;
            this.y = o.y;
            this.w = o.w;
            this.h = o.h;
        }
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getW() {
        return w;
    }

    public void setW(double w) {
        this.w = w;
    }

    public double getH() {
        return h;
    }

    public void setH(double h) {
        this.h = h;
    }

    public RegionRatioData copy() {
        return new RegionRatioData(this);
    }

    /**
     * Uses exact comparison, so only 0, 0, 100, 100 is full; 0, 0, 99.99, 100 is not.
     */
    public boolean isFull(){
        return x==0 && y==0 && w== 100D && h== 100D;
    }
    /**
     * Resets a NaN or out-of-range origin to 0, clamps width and height to 0–100, and returns
     * whether anything changed; x=120, w=150 become x=0, w=100 and return true. Origin plus size
     * is not checked, so x=50, w=100 stays.
     */
    public boolean validate() {
        boolean changed = false;
        if (Double.isNaN(x) || x < 0 || x >=  100D) {
            x = 0;
            changed = true;
        }
        if (Double.isNaN(y) || y < 0 || y >= 100D) {
            y = 0;
            changed = true;
        }
        if (Double.isNaN(w) || w < 0 ) {
            w = 0;
            changed = true;
        }else if(w > 100D) {
            w = 100D;
            changed = true;
        }
        if (Double.isNaN(h) || h < 0 ) {
            h = 0;
            changed = true;
        }else if(h > 100D) {
            h = 100D;
            changed = true;
        }
        return changed;
    }

    /**
     * NaN width or height does not count as empty, because comparisons with NaN are false.
     */
    public boolean isEmpty() {
        return w<=0 || h<=0;
    }
}
