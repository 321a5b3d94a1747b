/*
 * Stand-in for a command that a plug-in declares in its plugin.yml.
 */
package org.bukkit.command;

public class Command {

    private final String name;
    private final String usage;
    private CommandExecutor executor;

    public Command(String name, String usage) {
        this.name = name;
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Runs the executor; when it returns false the sender is also sent the usage text. */
    public void execute(CommandSender sender, String[] args) {
        if (!executor.onCommand(sender, this, name, args)) {
            // Unlike Bukkit, <command> is not replaced.
            sender.sendMessage(usage);
        }
    }
}
