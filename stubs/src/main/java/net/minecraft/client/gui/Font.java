// Stand-in for Minecraft 1.20.1 (stubs/, not the game): the font text is drawn with; this stand-in draws no glyphs.
package net.minecraft.client.gui;

public class Font {

}
