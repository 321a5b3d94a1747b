/*
 * Stand-in for a PermissionsEx user: the prefix and suffix set for that player, "" where unset.
 */
package ru.tehkode.permissions;

public class PermissionUser {

    private final String prefix;
    private final String suffix;

    public PermissionUser(String prefix, String suffix) {
        this.prefix = prefix == null ? "" : prefix;
        this.suffix = suffix == null ? "" : suffix;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }
}
