// Stand-in for Pixelmon's PCStorage.
package com.pixelmonmod.pixelmon.api.storage;

import java.util.UUID;

/**
 * Holds only the owner, while Pixelmon's PC also holds boxes.
 */
public class PCStorage {
    private final UUID player;
    public PCStorage(UUID player) { this.player = player; }
    public UUID getPlayerUUID() { return player; }
}
