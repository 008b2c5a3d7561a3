package org.bukkit.help;

import org.bukkit.command.Command;

// Bukkit stand-in.
public record GenericCommandHelpTopic(Command command) {}
