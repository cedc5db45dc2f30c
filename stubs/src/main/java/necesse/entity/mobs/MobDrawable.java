// Stand-in for the host game's MobDrawable class.
package necesse.entity.mobs;

import necesse.engine.gameLoop.tickManager.TickManager;

public abstract class MobDrawable {
    public abstract void draw(TickManager tickManager);

    public void drawBehindRider(TickManager tickManager) {
    }
}
