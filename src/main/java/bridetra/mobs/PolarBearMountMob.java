/*
 * A rideable mount that sets its speed on every tick by probing, through reflection, whether its
 * tile holds liquid: full base speed on water and half on land. The server and client ticks both
 * zero the movement input while nobody rides, reapply the speed, then clamp moveX and moveY to
 * ±20. A separate flag, refreshed after each movement tick from the engine's liquid level, picks
 * the wet sprite rows for the body and the shadow. The body is drawn only behind the rider, and
 * riding grants flat max health and water walking.
 */
package bridetra.mobs;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;
import java.util.stream.Stream;

import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.modifiers.ModifierValue;
import necesse.entity.mobs.MobDrawable;
import necesse.entity.mobs.PlayerMob;
import necesse.entity.mobs.buffs.BuffModifiers;
import necesse.entity.mobs.summon.summonFollowingMob.mountFollowingMob.MountFollowingMob;
import necesse.gfx.camera.GameCamera;
import necesse.gfx.drawOptions.DrawOptions;
import necesse.gfx.drawOptions.texture.TextureDrawOptions;
import necesse.gfx.drawables.OrderableDrawables;
import necesse.gfx.gameTexture.GameTexture;
import necesse.level.maps.CollisionFilter;
import necesse.level.maps.Level;
import necesse.level.maps.light.GameLight;

public class PolarBearMountMob extends MountFollowingMob {

    // Centralized sprite size and movement tuning
    private static final int SPRITE_SIZE = 128;

    /**
     * Water speed is 75; on land it is 75 * 0.5 = 37.5.
     */
    private static final float BASE_SPEED = 75.0F;
    private static final float LAND_MULT = 0.5F;

    /**
     * Shared by every instance and used without a null check when drawing, so both textures must
     * be assigned before any drawing runs.
     */
    public static GameTexture texture;
    public static GameTexture textureShadow;

    // Set from the vanilla liquid state on every movement tick
    private boolean inWaterVisual = false;

    public PolarBearMountMob() {
        super(100);

        // This starting value is the water speed; the first tick's speed update replaces it if the
        // mob starts on land.
        this.setSpeed(BASE_SPEED);
        this.setFriction(4.0F);
        this.setSwimSpeed(1.0F);

        // Ground-ish collision: smaller collision, larger visual/select box
        this.collision = new Rectangle(-20, -20, 40, 40);
        this.hitBox = new Rectangle(-30, -25, 60, 50);
        this.selectBox = new Rectangle(-40, -45, 80, 60);

        this.overrideMountedWaterWalking = true;
    }

    private boolean isOnWaterVisual() {
        // Trigger wet sprite only when *vanilla* thinks we're in liquid
        return inWaterVisual;
    }

    /**
     * Turns the pixel position into tile coordinates by dividing by 32, so x = 100 gives tile 3.
     */
    private boolean isOnWaterTile() {
        // Center tile at mob position
        var level = this.getLevel();
        if (level == null) return false;

        int tx = this.getX() / 32;
        int ty = this.getY() / 32;

        // The lookup order is: a getLiquidManager() method, then a public liquidManager field,
        // then numeric per-tile methods, then getLiquid(x, y). Any exception other than a missing
        // member lands in the outer catch and falls through to the tile check.
        try {
            Object liquidManager = null;

            // Find liquid manager through common naming patterns
            try {
                java.lang.reflect.Method getManager = level.getClass().getMethod("getLiquidManager");
                liquidManager = getManager.invoke(level);
            } catch (NoSuchMethodException ignored) {
                try {
                    java.lang.reflect.Field liquidField = level.getClass().getField("liquidManager");
                    liquidManager = liquidField.get(level);
                } catch (NoSuchFieldException ignored2) {
                    // give up below
                }
            }


            // Try to find a liquid height/amount method
            if (liquidManager != null) {
                String[] candidates = new String[]{
                        "getHeight",          // (int,int)
                        "getLiquidHeight",    // (int,int)
                        "getLiquidAmount",    // (int,int)
                        "getAmount"           // (int,int)
                };

                // The first candidate that exists and returns a Number decides the result (above
                // zero means water). One that exists but returns something else lets the loop try
                // the next name.
                for (String name : candidates) {
                    try {
                        java.lang.reflect.Method m = liquidManager.getClass().getMethod(name, int.class, int.class);
                        Object out = m.invoke(liquidManager, tx, ty);
                        if (out instanceof Number) {
                            return ((Number) out).floatValue() > 0.0F;
                        }
                    } catch (NoSuchMethodException ignored) {
                        // try next
                    }
                }

                // If no numeric method exists, look for "getLiquid(x,y)" returning non-null
                try {
                    java.lang.reflect.Method m = liquidManager.getClass().getMethod("getLiquid", int.class, int.class);
                    Object liquid = m.invoke(liquidManager, tx, ty);
                    return liquid != null;
                } catch (NoSuchMethodException ignored) {
                    // fall through to tile-based detection
                }
            }
        } catch (Exception ignored) {
            // fall through to tile-based detection
        }

        // ---- FALL BACK: tile-based detection ----
        try {
            // Fallback order is a public isLiquid field, then an isLiquid() method. A missing
            // member, a non-Boolean value or any exception all give false.
            Object tile = level.getTile(tx, ty);

            try {
                java.lang.reflect.Field isLiquidField = tile.getClass().getField("isLiquid");
                Object value = isLiquidField.get(tile);
                if (value instanceof Boolean) return (Boolean) value;
            } catch (NoSuchFieldException ignored) {}

            try {
                java.lang.reflect.Method isLiquidMethod = tile.getClass().getMethod("isLiquid");
                Object value = isLiquidMethod.invoke(tile);
                if (value instanceof Boolean) return (Boolean) value;
            } catch (NoSuchMethodException ignored) {}

            return false;

        } catch (Exception ignored) {
            return false;
        }
    }

    @Override
    public void serverTick() {
        super.serverTick();

        // When unmounted (but still a following mob), don't ever "drive" it
        if (!this.isMounted()) {
            // Zeroing runs after the parent tick so whatever input it set is discarded. The speed
            // and clamp steps still run, so speed keeps following the terrain even without a
            // rider.
            this.moveX = 0.0F;
            this.moveY = 0.0F;
        }

        // Speed is set before clamping. The reflection probe runs on every tick on both sides.
        applyLandWaterSpeed();
        clampMovement();
    }

    @Override
    public void clientTick() {
        super.clientTick();

        if (!this.isMounted()) {
            this.moveX = 0.0F;
            this.moveY = 0.0F;
        }

        applyLandWaterSpeed();
        clampMovement();
    }

    private void applyLandWaterSpeed() {
        // Full speed on water, reduced speed on land
        float mult = isOnWaterTile() ? 1.0F : LAND_MULT;

        // Only update the speed when it actually changes
        float target = BASE_SPEED * mult;
        // Exact float comparison is reliable here because the target can only be one of two
        // products of the same constants, 75 or 37.5.
        if (this.getSpeed() != target) {
            this.setSpeed(target);
        }
    }

    @Override
    public void tickMovement(float delta) {
        super.tickMovement(delta);

        // The wet-sprite flag comes from the engine's liquid fraction above 0.1, not from the tile
        // probe that sets speed, so the two can disagree.
        this.inWaterVisual = this.inLiquidFloat() > 0.1F;
    }

    @Override
    public void addDrawables(List<MobDrawable> list, OrderableDrawables tileList, OrderableDrawables topList, Level level, int x, int y, TickManager tickManager, GameCamera camera, PlayerMob perspective) {
        super.addDrawables(list, tileList, topList, level, x, y, tickManager, camera, perspective);

        // Light is sampled at the tile under the mob's pixel position.
        final GameLight light = level.getLightLevel(x / 32, y / 32);

        // Draw at bottom-center-ish (keeps it grounded)
        int drawX = camera.getDrawX(x) - SPRITE_SIZE / 2;
        // With a 128 px sprite, drawX = screenX - 64 centres the frame horizontally, and drawY =
        // screenY - 128 + 36 = screenY - 92 leaves the frame's bottom 36 px below the position.
        int drawY = camera.getDrawY(y) - SPRITE_SIZE + 36; // feet-ish
        drawY += this.getBobbing(x, y);

        // The tile's sinking amount pushes the sprite further down into the tile.
        drawY += level.getTile(x / 32, y / 32).getMobSinkingAmount(this);

        final Point sprite = this.getAnimSprite(x, y, this.getDir());
        final DrawOptions options = texture.initDraw()
                .sprite(sprite.x, sprite.y, SPRITE_SIZE)
                .light(light)
                .pos(drawX, drawY);

        // draw() is empty, so the body appears only through drawBehindRider, beneath the rider's
        // layer.
        list.add(new MobDrawable() {
            public void draw(TickManager tm) {
                // only drawn behind the rider
            }

            public void drawBehindRider(TickManager tm) {
                options.draw();
            }
        });
    }

    /**
     * Uses the same anchor as the body sprite but always column 0; only the row changes with
     * direction and wetness.
     */
    protected TextureDrawOptions getShadowDrawOptions(Level level, int x, int y, GameLight light, GameCamera camera) {
        int drawX = camera.getDrawX(x) - SPRITE_SIZE / 2;
        int drawY = camera.getDrawY(y) - SPRITE_SIZE + 36;
        drawY += this.getBobbing(x, y);

        int dir = this.getDir();
        // For example, dir 3 while wet gives row 3 + 5 = 8.
        int row = dir % 4;

        // Use vanilla water visual for sprite selection
        if (isOnWaterVisual()) row += 5;

        return textureShadow.initDraw()
                .sprite(0, row, SPRITE_SIZE)
                .light(light)
                .pos(drawX, drawY);
    }

    @Override
    public Point getAnimSprite(int x, int y, int dir) {
        // Counts as moving when accelerating or above 5 speed; otherwise frame 0 is held.
        final boolean moving = this.isAccelerating() || this.getCurrentSpeed() > 5.0F;

        // The frame steps once per 100 time units and loops over four frames: time 1250 gives 12 %
        // 4 = 0, and 1350 gives 13 % 4 = 1.
        int frame = moving ? ((int) (this.getWorldEntity().getTime() / this.getRockSpeed()) % 4) : 0;
        int row = dir % 4;

        // Use vanilla water visual for sprite selection
        if (isOnWaterVisual()) row += 5;

        return new Point(frame, row);
    }

    public int getRockSpeed() {
        return 100;
    }

    public int getWaterRockSpeed() {
        return 100;
    }

    /**
     * Frames 1 and 2 lift the rider 5 px while accelerating, and frames 0 and 2 shift it 2 px
     * left. For example, frame 2 while accelerating with a following mob gives y = -5 - 50 + 5 =
     * -50.
     */
    public Point getSpriteOffset(int spriteX, int spriteY) {
        Point p = new Point(0, 0);
        if (this.isAccelerating() && (spriteX == 1 || spriteX == 2)) {
            p.y -= 5;
        }

        if (spriteX == 0 || spriteX == 2) {
            p.x -= 2;
        }

        p.x += getRiderDrawXOffset();
        p.y += getRiderDrawYOffset() + 5;
        return p;
    }

    public int getRiderDrawYOffset() {
        // The rider is raised 50 px only when getFollowingMob() returns a mob.
        return this.getFollowingMob() != null ? -50 : 0;
    }

    public CollisionFilter getLevelCollisionFilter() {
        return super.getLevelCollisionFilter();
    }

    public float getFullInLiquidAtPercent(int x, int y) {
        return super.getFullInLiquidAtPercent(x, y);
    }

    /**
     * While mounted, the rider gains 50 flat max health and water walking.
     */
    public Stream<ModifierValue<?>> getDefaultRiderModifiers() {
        return Stream.of(
                new ModifierValue<>(BuffModifiers.MAX_HEALTH_FLAT, 50),
                new ModifierValue<>(BuffModifiers.WATER_WALKING, true)
        );
    }

    private void clampMovement() {
        // Each axis is clamped on its own, so moveX 35 becomes 20 and moveY -27 becomes -20, while
        // values within ±20 are left as they are.
        final float max = 20.0F;
        if (this.moveX > max) this.moveX = max;
        else if (this.moveX < -max) this.moveX = -max;

        if (this.moveY > max) this.moveY = max;
        else if (this.moveY < -max) this.moveY = -max;
    }
}
