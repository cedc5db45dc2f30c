// Stand-in for the host game's OrderableDrawables class.
package necesse.gfx.drawables;

import java.util.ArrayList;

import necesse.gfx.drawOptions.DrawOptions;

public class OrderableDrawables extends ArrayList<DrawOptions> {
}
