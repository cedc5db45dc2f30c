// Stand-in for the host game's TickManager class.
package necesse.engine.gameLoop.tickManager;

public class TickManager {
}
