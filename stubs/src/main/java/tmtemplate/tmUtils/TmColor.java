// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.tmUtils;

import java.awt.Color;

public class TmColor
{
    public static Color GREEN = new Color(0x4C, 0xAF, 0x50);
    public static Color BLUE = new Color(0x21, 0x96, 0xF3);
    public static Color ORANGE = new Color(0xFF, 0x98, 0x00);
    public static Color RED = new Color(0xF4, 0x43, 0x36);
}
