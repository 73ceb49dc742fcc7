// Stand-in for Minecraft's ItemGroup.DisplayContext (class_8128): what the group's entries are built for.
package net.minecraft;

public record class_8128(boolean hasPermissions) {
}
