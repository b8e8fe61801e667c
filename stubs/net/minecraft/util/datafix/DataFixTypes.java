// Stand-in for Minecraft's DataFixTypes: no data fixing here.
package net.minecraft.util.datafix;

public enum DataFixTypes { LEVEL }
