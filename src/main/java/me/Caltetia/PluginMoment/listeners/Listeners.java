/*
 * An event listener with no handler methods, so it reacts to nothing.
 */
package me.Caltetia.PluginMoment.listeners;

import org.bukkit.event.Listener;

public class Listeners implements Listener {
}
