/*
 * Bootstraps the plugin. On enable it stores the running instance for static access, writes the
 * default config, registers the event listeners and the giveweapon executor, and starts the
 * repeating display tasks. On disable it clears the static instance.
 */
package de.britevex;

import de.britevex.commands.GiveWeaponCommand;
import de.britevex.listeners.AbilityListener;
import de.britevex.listeners.AnvilListener;
import de.britevex.listeners.DamageListener;
import de.britevex.listeners.PassiveListener;
import de.britevex.listeners.WeaponProtectionListener;
import de.britevex.utils.CooldownDisplay;
import de.britevex.utils.MythicWeaponAura;
import de.britevex.utils.WeaponUpdater;
import de.britevex.weapons.StormShield;
import de.britevex.weapons.WeaponManager;

import org.bukkit.plugin.java.JavaPlugin;

public final class BriteVex extends JavaPlugin {

    private static BriteVex instance;

    @Override
    public void onEnable() {
        // Set first, so getInstance already returns this plugin to any code that runs during the
        // rest of setup.
        instance = this;
        saveDefaultConfig();

        // One WeaponManager is created here, and it is passed only to the command executor.
        WeaponManager weaponManager = new WeaponManager();

        // Listener anmelden
        getServer().getPluginManager().registerEvents(new AbilityListener(), this);
        getServer().getPluginManager().registerEvents(new DamageListener(), this);
        getServer().getPluginManager().registerEvents(new PassiveListener(this), this);
        getServer().getPluginManager().registerEvents(new WeaponProtectionListener(), this);
        getServer().getPluginManager().registerEvents(new AnvilListener(), this);
        // Divine Protection: StormShield.onDamage only fires for a registered instance.
        getServer().getPluginManager().registerEvents(new StormShield(), this);

        // Command registrieren
        if (getCommand("giveweapon") != null) {
            getCommand("giveweapon").setExecutor(new GiveWeaponCommand(weaponManager));
        }

        // Partikel-Aura für Waffen am Boden starten
        MythicWeaponAura.start(this);

        WeaponUpdater.start(this);

        // Ability-Cooldown-Display starten
        CooldownDisplay.start(this);

        getLogger().info("BriteVex erfolgreich aktiviert!");
    }

    @Override
    public void onDisable() {
        getLogger().info("BriteVex deaktiviert!");
        instance = null;
    }

    /**
     * Returns null before onEnable has run and after onDisable.
     */
    public static BriteVex getInstance() {
        return instance;
    }
}
