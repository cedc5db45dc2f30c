// Stand-in for the host game's DrawOptions interface.
package necesse.gfx.drawOptions;

public interface DrawOptions {
    void draw();
}
