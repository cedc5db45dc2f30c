/*
 * Registers the polar bear mount with the mob registry under "polarbearmount", then loads its body
 * and shadow sprite sheets into the mob's static texture fields; init must run before the mount
 * can be made from the registry.
 */
package bridetra;

import bridetra.mobs.PolarBearMountMob;
import necesse.engine.modLoader.annotations.ModEntry;
import necesse.engine.registries.MobRegistry;
import necesse.gfx.gameTexture.GameTexture;

@ModEntry
public class BridetraMod {

    public void init() {
        // A mount counts no kill stats
        MobRegistry.registerMob("polarbearmount", PolarBearMountMob.class, false);
    }

    public void initResources() {
        PolarBearMountMob.texture = GameTexture.fromFile("mobs/polarbearmount");
        PolarBearMountMob.textureShadow = GameTexture.fromFile("mobs/polarbearmount_shadow");
    }
}
