// Stand-in for Forge 47 (stubs/, not Forge): a capability a block entity may offer.
package net.minecraftforge.common.capabilities;

public record Capability<T>(String name) {
}
