// Stand-in for the host game's GameBlackboard class.
package necesse.engine.util;

public class GameBlackboard {
}
