package net.mcreator.larryscopperhopper.procedures;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class OxidizeProcedure {
    /**
     * Chance rises with the share of nearby copper at a higher level than lvl. Example: 3 higher
     * of 8, lvl 1: (3+1)/(8+1) = 0.444, squared about 0.198; at lvl 0 times 0.75.
     */
    private static float calculateOxidationChance(ServerLevel world, List<BlockPos> nearbyCopperBlocks, BlockState state, int lvl) {
        int totalCount = nearbyCopperBlocks.size();
        int higherCount = 0;

        // Counts only copper blocks with a higher lvl
        for (BlockPos pos : nearbyCopperBlocks) {
            int blockLevel = 0; // Default level (lvl 0)

            Block block = world.getBlockState(pos).getBlock(); // Retrieve the block at this position
            String name = block.getDescriptionId(); // Get block name for checking copper types

            // Waxed blocks are skipped here but still counted in totalCount, so they lower the
            // ratio.
            if (name.contains("waxed")) {
                continue; // Ignore waxed copper blocks
            }

            // Checks run in order and the last match wins, so "oxidized" overrides earlier levels.
            if (name.contains("exposed")) {
                blockLevel = 1;
            }
            if (name.contains("weathered")) {
                blockLevel = 2;
            }
            if (name.contains("oxidized")) {
                blockLevel = 3;
            }

            // If another copper block has a higher lvl than this one, count it
            if (blockLevel > lvl) {
                higherCount++;
            }
        }

        // prevents division by zero
        float ratio = (higherCount + 1.0F) / (totalCount + 1.0F);

        //average of patch (when lvl=0) should be lower to prevent cluttering near player.
        float multiplier = (lvl == 0) ? 0.75f : 1.0f;

        return multiplier * ratio * ratio; // square this value
    }

    public static void startPreOxidation(BlockState state, ServerLevel world, BlockPos pos, Block result, int lvl) {
        // perform the get nearby copper blocks method to get a list of copper blocks.
        List<BlockPos> nearbyCopperBlocks = getNearbyCopperBlocks(world, pos);

        // use this with the lvl int to compare blocks and find the chance for the replacement.
        float oxidationChance = calculateOxidationChance(world, nearbyCopperBlocks, state, lvl);

        // nextFloat is in [0,1), so a chance of 1 always replaces the block.
        if(world.random.nextFloat() < oxidationChance) {
            // if random chance < chance, replace block.
            replaceBlock(world, pos, result.defaultBlockState());

        }
    }

    //oxidation checking: check copper nearby blocks (within 4 block radius) in order to determine if a specific block can be replaced.
    private static List<BlockPos> getNearbyCopperBlocks(ServerLevel world, BlockPos pos) {
        List<BlockPos> copperBlocks = new ArrayList<>();

        // Create a BlockPos cube centered at the given position
        for (BlockPos nearbyPos : BlockPos.betweenClosed(pos.offset(-4, -4, -4), pos.offset(4, 4, 4))) {
            // Get the block at the current position

            Block block = world.getBlockState(nearbyPos).getBlock(); // Retrieve the block at this position
            String name = block.getDescriptionId(); // Get block name for checking copper types
            if (name.contains("copper")) {
                // immutable is needed because betweenClosed reuses one mutable position.
                copperBlocks.add(nearbyPos.immutable()); // Add valid copper blocks to the list
            }
        }

        return copperBlocks; // Return the list of copper block positions
    }

    /**
     * Copies matching properties and block entity data across the swap, as in the scrape
     * procedure.
     */
    public static void replaceBlock(LevelAccessor world, BlockPos pos, BlockState newState) {
        BlockState currentState = world.getBlockState(pos);

        // 1. Try copying properties
        for (var entry : currentState.getValues().entrySet()) {
            String propertyName = entry.getKey().getName(); // Get property name (e.g., "facing")

            // Find matching property in the new block
            Property<?> newProperty = newState.getBlock().getStateDefinition().getProperty(propertyName);

            if (newProperty != null) { // Only apply if it exists
                try {
                    newState = newState.setValue((Property) newProperty, (Comparable) entry.getValue());
                } catch (Exception ignored) {
                    // Silently skip if there's an issue (prevents crashes)
                }
            }
        }

        // 2. Store Block Entity Data (BEFORE replacing)
        BlockEntity blockEntity = world.getBlockEntity(pos);
        CompoundTag nbtData = null;
        if (blockEntity != null) {
            nbtData = blockEntity.saveWithFullMetadata();
            blockEntity.setRemoved(); // Mark for removal
        }

        // 3. Replace the block
        world.setBlock(pos, newState, Block.UPDATE_ALL);

        // 4. Restore Block Entity Data (Only if valid)
        if (nbtData != null) {
            blockEntity = world.getBlockEntity(pos);
            if (blockEntity != null) {
                try {
                    blockEntity.load(nbtData);
                } catch (Exception ignored) {
                    // Ignore errors to prevent crashes
                }
            }
        }
    }
}
