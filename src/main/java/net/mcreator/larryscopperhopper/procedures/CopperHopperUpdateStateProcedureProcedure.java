/*
 * Recomputes the copper hopper's block state from which upgrade slots 5–9 are filled, read as
 * north, east, down, south and west. determineBlockState turns that pattern into a shape number
 * from 0 to 11, and determineRotation turns it into a horizontal facing. Both are written back
 * with a single setBlock call using full update flags, and each property is only set if the block
 * defines it.
 */
package net.mcreator.larryscopperhopper.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class CopperHopperUpdateStateProcedureProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        boolean hasNorth = hasItemInSlot(world, pos, 5);
        boolean hasEast = hasItemInSlot(world, pos, 6);
        boolean hasDown = hasItemInSlot(world, pos, 7);
        boolean hasSouth = hasItemInSlot(world, pos, 8);
        boolean hasWest = hasItemInSlot(world, pos, 9);
        int newState = determineBlockState(hasNorth, hasEast, hasDown, hasSouth, hasWest);
        Direction newRotation = determineRotation(hasNorth, hasEast, hasSouth, hasWest);
        BlockState currentState = world.m_8055_(pos);
        // Update the BLOCKSTATE property correctly
        if (currentState.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty integerProperty) {
            if (integerProperty.m_6908_().contains(newState)) {
                currentState = currentState.m_61124_(integerProperty, newState);
            }
        }
        // Update the FACING property correctly
        if (currentState.m_60734_().m_49965_().m_61081_("facing") instanceof DirectionProperty directionProperty) {
            // determineRotation only returns horizontal sides.
            currentState = currentState.m_61124_(directionProperty, newRotation);
        }
        // Apply the new state to the world
        world.m_7731_(pos, currentState, Block.UPDATE_ALL);
    }

    /**
     * False when there is no block entity or item handler.
     */
    private static boolean hasItemInSlot(LevelAccessor world, BlockPos pos, int slotId) {
        BlockEntity entity = world.m_7702_(pos);
        if (entity != null) {
            return entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(handler -> {
                return !handler.getStackInSlot(slotId).m_41619_();
            }).orElse(false);
        }
        return false;
    }


    /**
     * Counts the horizontal upgrades and adds 1 when the down upgrade is present. For example,
     * north and south alone give 6 (a straight pipe), adding down gives 7, and north with east
     * gives 4.
     */
    private static int determineBlockState(boolean north, boolean east, boolean down, boolean south, boolean west) {
        int directionCount = (north ? 1 : 0) + (east ? 1 : 0) + (south ? 1 : 0) + (west ? 1 : 0);

        if (directionCount == 0) {
            return down ? 1 : 0; // 0 = Default, 1 = Default_down
        } else if (directionCount == 1) {
            return down ? 3 : 2; // 2 = One, 3 = One_down
        } else if (directionCount == 2) {
            if ((north && south) || (east && west)) {
                return down ? 7 : 6; // 6 = Pipe, 7 = Pipe_down
            }
            return down ? 5 : 4; // 4 = Two, 5 = Two_down
        } else if (directionCount == 3) {
            return down ? 9 : 8; // 8 = Three, 9 = Three_down
        } else if (directionCount == 4) {
            return down ? 11 : 10; // 10 = Four, 11 = Four_down
        }

        return 0; // Default fallback
    }


    /**
     * With three upgrades it faces away from the missing side (all but south gives NORTH), and
     * each adjacent corner pair maps to one fixed side. Opposite pairs fall through to the single
     * checks, so north with south gives NORTH and east with west gives EAST; four upgrades or none
     * give NORTH.
     */
    private static Direction determineRotation(boolean north, boolean east, boolean south, boolean west) {
        if (north && west && east) return Direction.NORTH;
        if (north && south && west) return Direction.WEST;
        if (north && south && east) return Direction.EAST;
        if (south && east && west) return Direction.SOUTH;

        if (north && west) return Direction.WEST;
        if (north && east) return Direction.NORTH;
        if (south && east) return Direction.EAST;
        if (south && west) return Direction.SOUTH;

        if (north) return Direction.NORTH;
        if (east) return Direction.EAST;
        if (south) return Direction.SOUTH;
        if (west) return Direction.WEST;

        return Direction.NORTH;
    }

}
