// Stand-in for Minecraft's InputConstants: key codes, which for letters are their upper-case codes.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final int KEY_O = 'O';

    public enum Type { KEYSYM }
}
