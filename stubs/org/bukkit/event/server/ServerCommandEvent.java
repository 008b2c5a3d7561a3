package org.bukkit.event.server;

import org.bukkit.command.CommandSender;

// Bukkit stand-in.
public record ServerCommandEvent(CommandSender sender, String command) {}
