// Stand-in for Minecraft KnownPack.
package net.minecraft.server.packs.repository;

public record KnownPack(String namespace, String id, String version) {
}
