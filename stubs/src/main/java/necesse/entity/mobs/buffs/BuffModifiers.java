// Stand-in for the host game's BuffModifiers class.
package necesse.entity.mobs.buffs;

import necesse.engine.modifiers.Modifier;

public class BuffModifiers {
    public static final Modifier<Integer> MAX_HEALTH_FLAT = new Modifier<>("maxhealthflat");
    public static final Modifier<Boolean> WATER_WALKING = new Modifier<>("waterwalking");
}
