// Plays the host game's part: starts the mod, rides the polar bear mount over water and asks a shop requirement.
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import bridetra.BridetraMod;
import bridetra.mobs.PolarBearMountMob;
import bridetra.utils.BossKillRequirement;
import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.network.server.ServerClient;
import necesse.engine.registries.MobRegistry;
import necesse.entity.mobs.MobDrawable;
import necesse.entity.mobs.PlayerMob;
import necesse.entity.mobs.friendly.human.humanShop.SellingShopItem;
import necesse.gfx.camera.GameCamera;
import necesse.gfx.drawOptions.DrawOptions;
import necesse.gfx.drawOptions.texture.TextureDrawOptions;
import necesse.gfx.drawables.OrderableDrawables;
import necesse.level.gameTile.GameTile;
import necesse.level.maps.Level;

public class Example {
    public static void main(String[] args) {
        // init must run before MobRegistry.getMob, which looks up the class registered under
        // "polarbearmount"; initResources fills the static sheets the mount draws from.
        BridetraMod mod = new BridetraMod();
        mod.init();
        mod.initResources();

        // Land, with a band of water in tile column 2 (x 64 to 95)
        Level level = new Level(5, 1);
        // The true flag makes the tile liquid, as Mob.inLiquidFloat reads it at x / 32, and 8 is
        // its mob sinking amount.
        level.setTile(2, 0, new GameTile(true, 8));
        PolarBearMountMob mount = (PolarBearMountMob) MobRegistry.getMob("polarbearmount", level);
        PlayerMob player = new PlayerMob();
        // The tests show an unmounted mount drops its move input, so it is mounted, with the
        // player following, before any tick.
        mount.setFollowingMob(player);
        mount.setMounted(true);
        // x 56 is in land column 1 (56 / 32 = 1), 8 px short of the water.
        mount.setPos(56, 16);
        TickManager tickManager = new TickManager();
        GameCamera camera = new GameCamera(0, 0);

        for (int tick = 1; tick <= 20; tick++) {
            // Input is set again each tick because a ridden mount clamps it to 20; at the tested
            // speeds of 37.5 on land and 75 over water, tickMovement(50) adds 37.5 * 50 / 1000 =
            // 1.875 or 3.75 px to x.
            mount.moveX = 30;
            mount.serverTick();
            mount.clientTick();
            mount.tickMovement(50);
            // World time picks the walk frame, so it advances with the 50 ms ticks.
            level.worldEntity.setTime(level.worldEntity.getTime() + 50);

            List<MobDrawable> drawables = new ArrayList<>();
            OrderableDrawables tileList = new OrderableDrawables();
            mount.addDrawables(drawables, tileList, new OrderableDrawables(), level, mount.getX(), mount.getY(), tickManager, camera, player);
            for (MobDrawable drawable : drawables) {
                // Per the test, only drawBehindRider draws the bear and draw leaves it untouched.
                drawable.drawBehindRider(tickManager);
                drawable.draw(tickManager);
            }
            // Drawing the tile-list entries records each as its texture's lastDrawn, which is
            // where the shadow read below comes from.
            tileList.forEach(DrawOptions::draw);

            TextureDrawOptions bear = PolarBearMountMob.texture.lastDrawn;
            TextureDrawOptions shadow = PolarBearMountMob.textureShadow.lastDrawn;
            Point rider = mount.getSpriteOffset(bear.spriteX, bear.spriteY);
            System.out.printf("tick %2d: pos (%d, %d), speed %.1f, move (%.0f, %.0f), bear cell (%d, %d) at (%d, %d), shadow cell (%d, %d) at (%d, %d), rider offset (%d, %d)%n",
                    tick, mount.getX(), mount.getY(), mount.getSpeed(), mount.moveX, mount.moveY,
                    bear.spriteX, bear.spriteY, bear.drawX, bear.drawY, shadow.spriteX, shadow.spriteY, shadow.drawX, shadow.drawY, rider.x, rider.y);
        }
        mount.getDefaultRiderModifiers().forEach(m -> System.out.println("rider modifier: " + m.modifier.stringID + " = " + m.value));

        ServerClient client = new ServerClient();
        // Kills pile up on one client across the loop: null adds none, so both print false, then
        // the single check passes alone, and the combined one only after queenspider.
        BossKillRequirement boss = new BossKillRequirement("evilsprotector");
        SellingShopItem.ShopItemRequirement both = boss.and(new BossKillRequirement("queenspider"));
        for (String killed : new String[]{null, "evilsprotector", "queenspider"}) {
            if (killed != null) client.characterStats().mob_kills.addKill(killed);
            System.out.printf("killed %s: evilsprotector %b, and queenspider %b%n", killed, boss.test(null, client, null, null), both.test(null, client, null, null));
        }
    }
}
