/*
 * Tests BossKillRequirement against a client's mob kill counts: a requirement for one boss passes
 * only once that boss's ID has a kill, and and() joins two requirements so both must pass, with
 * the second left untested while the first fails.
 */
package bridetra.utils;

import static org.junit.Assert.*;

import necesse.engine.network.server.ServerClient;
import necesse.entity.mobs.friendly.human.humanShop.SellingShopItem;
import org.junit.Test;

public class BossKillRequirementTest {
    private final ServerClient client = new ServerClient();
    private final BossKillRequirement requirement = new BossKillRequirement("evilsprotector");

    @Test
    public void passesOnlyOnceTheBossIsKilled() {
        assertFalse(requirement.test(null, client, null, null));
        // A kill of some other mob does not count.
        client.characterStats().mob_kills.addKill("zombie");
        assertFalse(requirement.test(null, client, null, null));
        client.characterStats().mob_kills.addKill("evilsprotector");
        assertTrue(requirement.test(null, client, null, null));
    }

    @Test
    public void andPassesOnlyWhenBothPassAndSkipsOtherWhenThisFails() {
        boolean[] other = {false, false}; // tested, passes
        SellingShopItem.ShopItemRequirement both = requirement.and((random, c, shop, blackboard) -> {
            other[0] = true;
            return other[1];
        });
        assertFalse(both.test(null, client, null, null));
        // The lambda never ran, so and() skips the second requirement while the first fails.
        assertFalse(other[0]);
        client.characterStats().mob_kills.addKill("evilsprotector");
        assertFalse(both.test(null, client, null, null));
        other[1] = true;
        assertTrue(both.test(null, client, null, null));
    }
}
