// Stand-in for the host game's Modifier class.
package necesse.engine.modifiers;

public class Modifier<T> {
    public final String stringID;

    public Modifier(String stringID) {
        this.stringID = stringID;
    }
}
