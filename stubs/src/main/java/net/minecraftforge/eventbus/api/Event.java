// Stand-in for Forge 47 (stubs/, not Forge): base of all events.
package net.minecraftforge.eventbus.api;

public class Event {
}
