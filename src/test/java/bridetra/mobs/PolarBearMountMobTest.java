/*
 * Unit tests for the polar bear mount, each starting from the mod's two init steps, a three-tile
 * level with water in the middle column and a fresh mount from the registry. They check speed on
 * land and water, how move input is dropped or clamped, which sprite cell follows from time,
 * facing and liquid, where and when the bear is drawn, and the rider offset and rider modifiers.
 */
package bridetra.mobs;

import static org.junit.Assert.*;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import bridetra.BridetraMod;
import necesse.engine.modifiers.ModifierValue;
import necesse.engine.registries.MobRegistry;
import necesse.entity.mobs.MobDrawable;
import necesse.entity.mobs.PlayerMob;
import necesse.entity.mobs.buffs.BuffModifiers;
import necesse.gfx.camera.GameCamera;
import necesse.gfx.drawOptions.texture.TextureDrawOptions;
import necesse.gfx.drawables.OrderableDrawables;
import necesse.level.gameTile.GameTile;
import necesse.level.maps.Level;
import org.junit.Before;
import org.junit.Test;

public class PolarBearMountMobTest {
    private Level level;
    private PolarBearMountMob mount;

    @Before
    public void startMod() {
        BridetraMod mod = new BridetraMod();
        mod.init();
        mod.initResources();
        // Land, with water in tile column 1
        level = new Level(3, 1);
        // Column 1 spans x 32 to 63, so x 48 is over water while x 16 and the default x 0 are on
        // land; 6 is the tile's sinking amount.
        level.setTile(1, 0, new GameTile(true, 6));
        mount = (PolarBearMountMob) MobRegistry.getMob("polarbearmount", level);
    }

    @Test
    public void startLoadsBothSheets() {
        assertEquals(1152, PolarBearMountMob.texture.image.getHeight());
        assertEquals(1152, PolarBearMountMob.textureShadow.image.getHeight());
    }

    @Test
    public void speedIsHalfOnLandAndFullOverWater() {
        // The mount starts at (0, 0), on land, so the first tick should give half speed.
        mount.serverTick();
        assertEquals(37.5F, mount.getSpeed(), 0);
        mount.setPos(48, 16);
        mount.serverTick();
        assertEquals(75F, mount.getSpeed(), 0);
        // clientTick must apply the same land and water rule as serverTick.
        mount.setPos(16, 16);
        mount.clientTick();
        assertEquals(37.5F, mount.getSpeed(), 0);
        mount.setPos(48, 16);
        mount.clientTick();
        assertEquals(75F, mount.getSpeed(), 0);
    }

    @Test
    public void liquidManagerDecidesBeforeTheTile() {
        // This level's only tile is land, but its getLiquidManager reports one unit of liquid
        // everywhere; expecting full speed means that report outranks the tile.
        mount.setLevel(new Level(1, 1) {
            public Object getLiquidManager() {
                return new Object() {
                    public int getLiquidAmount(int x, int y) {
                        return 1;
                    }
                };
            }
        });
        mount.serverTick();
        assertEquals(75F, mount.getSpeed(), 0);
    }

    @Test
    public void inputIsDroppedUnriddenAndClampedRidden() {
        // Unridden, serverTick resets both inputs to zero; ridden, clientTick clamps each axis to
        // a size of 20 and keeps its sign.
        mount.moveX = 30;
        mount.moveY = -30;
        mount.serverTick();
        assertEquals(0, mount.moveX, 0);
        assertEquals(0, mount.moveY, 0);
        mount.setMounted(true);
        mount.moveX = 30;
        mount.moveY = -30;
        mount.clientTick();
        assertEquals(20, mount.moveX, 0);
        assertEquals(-20, mount.moveY, 0);
    }

    @Test
    public void spriteFollowsTimeDirectionAndLiquid() {
        mount.moveX = 1;
        // Only moveX is set, which makes isAccelerating true without a movement tick; row 3
        // (facing left) then shows frame 0 at time 1250, frame 1 at 1350, and frame 0 again once
        // moveX is zero.
        level.worldEntity.setTime(1250);
        assertEquals(new Point(0, 3), mount.getAnimSprite(0, 0, 3));
        level.worldEntity.setTime(1350);
        assertEquals(new Point(1, 3), mount.getAnimSprite(0, 0, 3));
        mount.moveX = 0;
        assertEquals(new Point(0, 3), mount.getAnimSprite(0, 0, 3));
        // Moving down over water
        mount.setPos(48, 8);
        mount.moveY = 1;
        mount.tickMovement(50);
        assertEquals(new Point(1, 7), mount.getAnimSprite(0, 0, mount.getDir()));
        TextureDrawOptions shadow = mount.getShadowDrawOptions(level, 0, 0, null, new GameCamera(0, 0));
        assertEquals(new Point(0, 7), new Point(shadow.spriteX, shadow.spriteY));
    }

    @Test
    public void bearIsDrawnBehindTheRiderOnly() {
        List<MobDrawable> list = new ArrayList<>();
        mount.addDrawables(list, new OrderableDrawables(), new OrderableDrawables(), level, 48, 16, null, new GameCamera(10, 20), null);
        // @Before reloads the textures for every test, so lastDrawn starts null and stays null
        // only if draw paints no bear.
        list.get(0).draw(null);
        assertNull(PolarBearMountMob.texture.lastDrawn);
        list.get(0).drawBehindRider(null);
        TextureDrawOptions bear = PolarBearMountMob.texture.lastDrawn;
        // x: 48 - 10 - 64; y: 16 - 20 - 92 + 6 sinking
        assertArrayEquals(new int[]{0, 0, -26, -90}, new int[]{bear.spriteX, bear.spriteY, bear.drawX, bear.drawY});
    }

    @Test
    public void riderOffsetAndModifiers() {
        // With a rider and a rightward move, cell (2, 0) gives (-2, -50); with no rider and no
        // move, cell (1, 0) gives (0, 5).
        mount.setFollowingMob(new PlayerMob());
        mount.moveX = 1;
        assertEquals(new Point(-2, -50), mount.getSpriteOffset(2, 0));
        mount.setFollowingMob(null);
        mount.moveX = 0;
        assertEquals(new Point(0, 5), mount.getSpriteOffset(1, 0));
        List<ModifierValue<?>> modifiers = mount.getDefaultRiderModifiers().collect(Collectors.toList());
        assertSame(BuffModifiers.MAX_HEALTH_FLAT, modifiers.get(0).modifier);
        assertEquals(50, modifiers.get(0).value);
        assertSame(BuffModifiers.WATER_WALKING, modifiers.get(1).modifier);
        assertEquals(true, modifiers.get(1).value);
    }
}
