// Paper stand-in (README.md).
package com.destroystokyo.paper.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class PlayerJumpEvent extends PlayerEvent {

    /**
     * Takes only the player; Paper's event also carries from and to locations.
     */
    public PlayerJumpEvent(Player player) { super(player); }
}
