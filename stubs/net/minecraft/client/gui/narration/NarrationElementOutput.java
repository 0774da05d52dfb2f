// Stand-in for Minecraft's NarrationElementOutput: the stand-in narrates nothing.
package net.minecraft.client.gui.narration;

/**
 * Has no methods, unlike the game's interface, which takes narrated text.
 */
public interface NarrationElementOutput {
}
