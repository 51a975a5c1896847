/*
 * Drives the local desktop through java.awt.Robot: connect returns a server face that captures the
 * screen and injects mouse and keyboard input. On construction the face configures the full screen
 * at native size and starts a daemon timer that calls capture every 100 ms. Each capture grabs the
 * configured percentage region, scales it to the requested size and passes the player only the
 * band of rows that differ from the last frame sent. Capture and configure synchronize on the
 * face, so a capture always sees one config with its matching lastSent. Mouse positions arrive in
 * resized-image pixels and are mapped back through the region to real screen pixels.
 */
package net.obnevex.nview;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.util.*;

import net.obnevex.nview.data.*;

public class RobotDesktopConnector implements DesktopConnector {
    @Override
    public ServerFace connect(PlayerFace player) {
        try {
            return new RobotServerFace(player, new Robot());
        } catch (AWTException e) {
            // A Robot that cannot be created is rethrown unchecked, so connect never returns null.
            throw new IllegalStateException(e);
        }
    }
}

class RobotServerFace implements DesktopConnector.ServerFace {
    private final PlayerFace player;
    private final Robot robot;
    private final Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * A daemon timer does not keep the JVM alive; close cancels it, which stops further captures.
     */
    private final Timer timer = new Timer(true);
    /**
     * Volatile because the caller's thread sets this while the timer thread reads it without
     * taking the lock.
     */
    private volatile boolean receive;
    private ServerDisplayConfiguration config;
    /**
     * Pixels of the last frame handed to the player; null means nothing has been sent since the
     * last configure, so every row counts as changed.
     */
    private int[] lastSent;

    RobotServerFace(PlayerFace player, Robot robot) {
        this.player = player;
        this.robot = robot;
        configure(new ClientDisplayConfigurationRequest(screen.width, screen.height,
                new RegionRatioData(0, 0, 100, 100)));
        timer.schedule(new TimerTask() {
            public void run() {
                capture();
            }
        }, 0, 100);
    }

    private synchronized void capture() {
        RegionRatioData r = config.getRegion();
        int w = config.getResizedScreenWidth(), h = config.getResizedScreenHeight();
        if (!receive || r.isEmpty() || w <= 0 || h <= 0) {
            return;
        }
        // Region fields are percentages of the real screen, e.g. x = 50 on a 1920-wide screen
        // starts at 960; the int casts truncate.
        BufferedImage shot = robot.createScreenCapture(new Rectangle(
                (int) (r.getX() * screen.width / 100), (int) (r.getY() * screen.height / 100),
                (int) (r.getW() * screen.width / 100), (int) (r.getH() * screen.height / 100)));
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        image.createGraphics().drawImage(shot, 0, 0, w, h, null);
        int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
        // first starts at h to mean "no change"; end is exclusive. If rows 3 and 7 differ, first =
        // 3 and end = 8, so the band also carries the unchanged rows 4 to 6.
        int first = h, end = 0;
        for (int y = 0; y < h; y++) {
            if (lastSent == null || !Arrays.equals(pixels, y * w, y * w + w, lastSent, y * w, y * w + w)) {
                first = Math.min(first, y);
                end = y + 1;
            }
        }
        if (first == h) {
            return;
        }
        // The whole frame is kept because rows outside the band matched the previous frame anyway.
        lastSent = pixels;
        player.onDesktopChanged(new ClientRegionImageData[] {
                new ClientRegionImageData(0, first, image.getSubimage(0, first, w, end - first)) });
    }

    public void setReceiveEvents(boolean r) {
        receive = r;
    }

    public synchronized ServerDisplayConfiguration configuration() {
        return config;
    }

    public synchronized ServerDisplayConfiguration configure(ClientDisplayConfigurationRequest request) {
        ServerDisplayConfiguration c = new ServerDisplayConfiguration();
        c.setRealScreenWidth(screen.width);
        c.setRealScreenHeight(screen.height);
        c.setResizedScreenWidth(request.getWidth());
        c.setResizedScreenHeight(request.getHeight());
        RegionRatioData region = new RegionRatioData(request.getRegion());
        region.validate();
        c.setRegion(region);
        config = c;
        lastSent = null;
        return c;
    }

    public void mouseMove(int x, int y) {
        ServerDisplayConfiguration c = configuration();
        RegionRatioData r = c.getRegion();
        // Example: region x 0, w 50, resized width 200, x = 100 gives 0 + 50 * 100 / 200 = 25
        // percent, so a quarter of the screen width.
        robot.mouseMove((int) ((r.getX() + r.getW() * x / c.getResizedScreenWidth()) * screen.width / 100),
                (int) ((r.getY() + r.getH() * y / c.getResizedScreenHeight()) * screen.height / 100));
    }

    public void mousePress(int code) {
        robot.mousePress(code);
    }

    public void mouseRelease(int code) {
        robot.mouseRelease(code);
    }

    public void mouseWheel(int wheelAmt) {
        robot.mouseWheel(wheelAmt);
    }

    public void keyPress(int keyCode) {
        robot.keyPress(keyCode);
    }

    public void keyRelease(int keyCode) {
        robot.keyRelease(keyCode);
    }

    public void close() {
        timer.cancel();
    }
}
