// Stand-in for Minecraft's ClientAdvancements.
package net.minecraft.client.multiplayer;

public class ClientAdvancements {}
