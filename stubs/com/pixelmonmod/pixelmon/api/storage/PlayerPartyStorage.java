// Stand-in for Pixelmon's PlayerPartyStorage: six party slots and the player's balance.
package com.pixelmonmod.pixelmon.api.storage;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import java.math.BigDecimal;
import java.util.UUID;

public class PlayerPartyStorage {
    private final UUID owner;
    private final Pokemon[] party = new Pokemon[6];
    private BigDecimal balance = BigDecimal.ZERO;
    public PlayerPartyStorage(UUID owner) { this.owner = owner; }
    public Pokemon get(int slot) { return party[slot]; }
    /**
     * Only stores the Pokémon and sets its owner, while Pixelmon's storage also updates the
     * client.
     */
    public void set(int slot, Pokemon p) { party[slot] = p; if (p != null) p.setOwnerUUID(owner); }
    public boolean add(Pokemon p) { for (int i = 0; i < 6; i++) if (party[i] == null) { set(i, p); return true; } return false; }
    public void heal() { for (Pokemon p : party) if (p != null) p.heal(); }
    public BigDecimal getBalance() { return balance; }
    public void setBalance(int balance) { this.balance = BigDecimal.valueOf(balance); }
}
