// Stand-in for the host game's Mob class.
package necesse.entity.mobs;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.world.WorldEntity;
import necesse.gfx.camera.GameCamera;
import necesse.gfx.drawOptions.texture.TextureDrawOptions;
import necesse.gfx.drawables.OrderableDrawables;
import necesse.level.maps.CollisionFilter;
import necesse.level.maps.Level;
import necesse.level.maps.light.GameLight;

public class Mob {
    public Rectangle collision, hitBox, selectBox;
    public float moveX, moveY;
    private Level level;
    private float x, y, dx, dy, speed;
    private int dir;

    public Mob(int health) {
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public Level getLevel() {
        return level;
    }

    public void setPos(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return (int) x;
    }

    public int getY() {
        return (int) y;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    /**
     * Friction is ignored in this stub; the game's Mob keeps it and uses it to slow movement.
     */
    public void setFriction(float friction) {
    }

    public void setSwimSpeed(float swimSpeed) {
    }

    /**
     * Does nothing in this stub, unlike the game's Mob, which runs its per-tick logic here.
     */
    public void serverTick() {
    }

    public void clientTick() {
    }

    // Moves toward the move input at speed pixels a second (delta in ms), facing that way
    public void tickMovement(float delta) {
        // Velocity jumps straight to full speed here, without the acceleration and friction the
        // game's Mob applies.
        float length = (float) Math.hypot(moveX, moveY);
        dx = length == 0 ? 0 : moveX / length * speed;
        dy = length == 0 ? 0 : moveY / length * speed;
        x += dx * delta / 1000;
        y += dy * delta / 1000;
        // 0 up, 1 right, 2 down, 3 left
        if (length != 0) dir = Math.abs(dx) > Math.abs(dy) ? (dx > 0 ? 1 : 3) : (dy > 0 ? 2 : 0);
    }

    public float inLiquidFloat() {
        return level.getTile(getX() / 32, getY() / 32).isLiquid ? 1 : 0;
    }

    public boolean isAccelerating() {
        return moveX != 0 || moveY != 0;
    }

    public float getCurrentSpeed() {
        return (float) Math.hypot(dx, dy);
    }

    public int getDir() {
        return dir;
    }

    public int getBobbing(int x, int y) {
        return 0;
    }

    public WorldEntity getWorldEntity() {
        return level.worldEntity;
    }

    // The host draws mob shadows on the tile list
    public void addDrawables(List<MobDrawable> list, OrderableDrawables tileList, OrderableDrawables topList, Level level, int x, int y, TickManager tickManager, GameCamera camera, PlayerMob perspective) {
        tileList.add(getShadowDrawOptions(level, x, y, level.getLightLevel(x / 32, y / 32), camera));
    }

    protected TextureDrawOptions getShadowDrawOptions(Level level, int x, int y, GameLight light, GameCamera camera) {
        return null;
    }

    public Point getAnimSprite(int x, int y, int dir) {
        return new Point(0, dir);
    }

    public CollisionFilter getLevelCollisionFilter() {
        return new CollisionFilter();
    }

    public float getFullInLiquidAtPercent(int x, int y) {
        return 1;
    }
}
