// Stand-in for the host game's GameRandom class.
package necesse.engine.util;

public class GameRandom {
}
