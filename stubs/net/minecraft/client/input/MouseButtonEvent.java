// Stand-in for Minecraft's MouseButtonEvent: a left click at a GUI point.
package net.minecraft.client.input;

/**
 * Carries no button, unlike the game's record, which also holds button info.
 */
public record MouseButtonEvent(double x, double y) {
}
