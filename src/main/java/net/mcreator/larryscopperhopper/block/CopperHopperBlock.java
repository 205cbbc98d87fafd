/*
 * Defines a copper hopper block whose outline, behaviour and item handling are driven by three
 * block-state properties and a CopperHopperBlockEntity that holds its inventory. Placement starts
 * a repeating scheduled tick: each tick hands the current state and getDropperSpeed() to
 * CopperHopperOnTickUpdateProcedure, then asks for the next one. Neighbour changes pick the
 * redstone-on or redstone-off procedure by the power at the block, then refresh the state.
 * Right-clicks try, in order, a tagged part item, the wax item and an axe, and open the GUI menu
 * only if none of them succeeds. Random ticks may begin oxidation into getOxidizeResult() unless
 * the block entity's persistent data says it is waxed.
 */
package net.mcreator.larryscopperhopper.block;

import io.netty.buffer.Unpooled;

import net.mcreator.larryscopperhopper.block.entity.CopperHopperBlockEntity;
import net.mcreator.larryscopperhopper.init.LarryscopperhopperModBlocks;
import net.mcreator.larryscopperhopper.procedures.CopperHopperOnTickUpdateProcedure;
import net.mcreator.larryscopperhopper.procedures.CopperHopperRedstoneOffProcedure;
import net.mcreator.larryscopperhopper.procedures.CopperHopperRedstoneOnProcedure;
import net.mcreator.larryscopperhopper.procedures.CopperHopperUpdateStateProcedureProcedure;
import net.mcreator.larryscopperhopper.procedures.CopperScrapeeProcedure;
import net.mcreator.larryscopperhopper.procedures.CopperWaxProcedure;
import net.mcreator.larryscopperhopper.procedures.OxidizeProcedure;
import net.mcreator.larryscopperhopper.procedures.PlaceDropperOrHopperInCopperHopperProcedure;
import net.mcreator.larryscopperhopper.world.inventory.CopperHopperGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

public class CopperHopperBlock extends Block implements EntityBlock {
	/**
	 * Integer property from 0 to 11 that picks the outline in m_5940_. Every odd value adds the
	 * same 2x5x2 piece under the body. Each pair 2-3, 4-5, 6-7, 8-9 and 10-11 adds a fixed set of
	 * side pieces.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 11);
	/**
	 * Only horizontal directions are allowed, which is why m_5573_ replaces up and down with
	 * NORTH.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final BooleanProperty ENABLED = BlockStateProperties.f_61431_;

	/**
	 * Handed to CopperScrapeeProcedure when an axe is used. It returns the same block constant
	 * that m_213898_ checks for before starting oxidation.
	 */
	public Block getScrapeResult() {
		return Blocks.f_50016_;
	}

	/**
	 * Target block passed to OxidizeProcedure.startPreOxidation from m_213898_.
	 */
	public Block getOxidizeResult() {
		return LarryscopperhopperModBlocks.EXPOSED_COPPER_HOPPER.get();
	}

	/**
	 * Delay used both when the block is placed and at the end of every tick, so ticks keep
	 * arriving every 2 ticks for as long as the block is present.
	 */
	public int getTickRate() {
		return 2;
	}

	/**
	 * Passed with the oxidize result to OxidizeProcedure.startPreOxidation. Its meaning is defined
	 * by that procedure.
	 */
	public int getIndex() {
		return 0;
	}

	/**
	 * Passed unchanged to CopperHopperOnTickUpdateProcedure on every tick.
	 */
	public double getDropperSpeed() {
		return 0.2;
	}

	public CopperHopperBlock() {
		// Among the chained settings, the light level is computed per state by
		// CopperHopperLightLevel, and the predicate lambda returns false for every state and
		// position.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154663_).m_60913_(3f, 6f).m_60953_(state -> new CopperHopperLightLevel(state).getLightLevel()).m_60955_().m_60924_((bs, br, bp) -> false).m_60977_());
		// The default state faces NORTH with ENABLED true, matching what m_5573_ sets when the
		// block is placed.
		this.m_49959_((this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH)).m_61124_(ENABLED, true));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter world, BlockPos pos) {
		// Returns true for every state and position.
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 0 for every state and position.
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Ignores state and facing, unlike m_5940_, which builds its result from both.
		return Shapes.m_83040_();
	}

	/**
	 * Every branch unions the same six parts: the 6x5x6 body from height 5 to 10, a full-width
	 * plate from 10 to 11, and four one-unit rims from 11 to 16. The rims are listed in a
	 * different order per facing, but the union is the same shape. Extra pieces come from
	 * BLOCKSTATE. With FACING NORTH the value 2 adds the bar spanning 0 to 5 on the z axis, which
	 * is the facing side. Value 4 adds the facing side plus the next side clockwise (east when
	 * facing north). Value 6 adds the facing side plus the opposite side. Value 8 adds the facing
	 * side and both neighbours, and 10 adds all four sides.
	 */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The first branch has no side pieces, only the lower piece from 0 to 5 at the centre, so
		// it differs from the fallback at the end only by that piece.
		if (state.m_61143_(BLOCKSTATE) == 1) {
			return switch (state.m_61143_(FACING)) {
				case NORTH -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(1, 11, 0, 15, 16, 1), m_49796_(1, 11, 15, 15, 16, 16));
				case EAST -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(15, 11, 1, 16, 16, 15), m_49796_(0, 11, 1, 1, 16, 15));
				case WEST -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 1, 1, 16, 15), m_49796_(15, 11, 1, 16, 16, 15));
				default -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(1, 11, 15, 15, 16, 16), m_49796_(1, 11, 0, 15, 16, 1));
			};
		} else if (state.m_61143_(BLOCKSTATE) == 2) {
			return switch (state.m_61143_(FACING)) {
				case NORTH -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
						m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(1, 11, 0, 15, 16, 1), m_49796_(1, 11, 15, 15, 16, 16), m_49796_(7, 7, 0, 9, 9, 5));
				case EAST -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
						m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(15, 11, 1, 16, 16, 15), m_49796_(0, 11, 1, 1, 16, 15), m_49796_(11, 7, 7, 16, 9, 9));
				case WEST -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
						m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 1, 1, 16, 15), m_49796_(15, 11, 1, 16, 16, 15), m_49796_(0, 7, 7, 5, 9, 9));
				default -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
						m_49796_(0, 10, 0, 16, 11, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(1, 11, 15, 15, 16, 16), m_49796_(1, 11, 0, 15, 16, 1), m_49796_(7, 7, 11, 9, 9, 16));
			};
		} else if (state.m_61143_(BLOCKSTATE) == 3) {
			return switch (state.m_61143_(FACING)) {
				case NORTH -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(1, 11, 0, 15, 16, 1), m_49796_(1, 11, 15, 15, 16, 16), m_49796_(7, 7, 0, 9, 9, 5));
				case EAST -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(15, 11, 1, 16, 16, 15), m_49796_(0, 11, 1, 1, 16, 15), m_49796_(11, 7, 7, 16, 9, 9));
				case WEST -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 1, 1, 16, 15), m_49796_(15, 11, 1, 16, 16, 15), m_49796_(0, 7, 7, 5, 9, 9));
				default -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(1, 11, 15, 15, 16, 16), m_49796_(1, 11, 0, 15, 16, 1), m_49796_(7, 7, 11, 9, 9, 16));
			};
		} else if (state.m_61143_(BLOCKSTATE) == 4) {
			return switch (state.m_61143_(FACING)) {
				case NORTH -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
						m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(1, 11, 0, 15, 16, 1), m_49796_(1, 11, 15, 15, 16, 16), m_49796_(11, 7, 7, 16, 9, 9), m_49796_(7, 7, 0, 9, 9, 5));
				case EAST -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
						m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(15, 11, 1, 16, 16, 15), m_49796_(0, 11, 1, 1, 16, 15), m_49796_(7, 7, 11, 9, 9, 16), m_49796_(11, 7, 7, 16, 9, 9));
				case WEST -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
						m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 1, 1, 16, 15), m_49796_(15, 11, 1, 16, 16, 15), m_49796_(7, 7, 0, 9, 9, 5), m_49796_(0, 7, 7, 5, 9, 9));
				default -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
						m_49796_(0, 10, 0, 16, 11, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(1, 11, 15, 15, 16, 16), m_49796_(1, 11, 0, 15, 16, 1), m_49796_(0, 7, 7, 5, 9, 9), m_49796_(7, 7, 11, 9, 9, 16));
			};
		} else if (state.m_61143_(BLOCKSTATE) == 5) {
			return switch (state.m_61143_(FACING)) {
				case NORTH -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(1, 11, 0, 15, 16, 1), m_49796_(1, 11, 15, 15, 16, 16), m_49796_(11, 7, 7, 16, 9, 9), m_49796_(7, 7, 0, 9, 9, 5));
				case EAST -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(15, 11, 1, 16, 16, 15), m_49796_(0, 11, 1, 1, 16, 15), m_49796_(7, 7, 11, 9, 9, 16), m_49796_(11, 7, 7, 16, 9, 9));
				case WEST -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 1, 1, 16, 15), m_49796_(15, 11, 1, 16, 16, 15), m_49796_(7, 7, 0, 9, 9, 5), m_49796_(0, 7, 7, 5, 9, 9));
				default -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(1, 11, 15, 15, 16, 16), m_49796_(1, 11, 0, 15, 16, 1), m_49796_(0, 7, 7, 5, 9, 9), m_49796_(7, 7, 11, 9, 9, 16));
			};
		} else if (state.m_61143_(BLOCKSTATE) == 6) {
			return switch (state.m_61143_(FACING)) {
				case NORTH -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
						m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(1, 11, 0, 15, 16, 1), m_49796_(1, 11, 15, 15, 16, 16), m_49796_(7, 7, 11, 9, 9, 16), m_49796_(7, 7, 0, 9, 9, 5));
				case EAST -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
						m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(15, 11, 1, 16, 16, 15), m_49796_(0, 11, 1, 1, 16, 15), m_49796_(0, 7, 7, 5, 9, 9), m_49796_(11, 7, 7, 16, 9, 9));
				case WEST -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
						m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 1, 1, 16, 15), m_49796_(15, 11, 1, 16, 16, 15), m_49796_(11, 7, 7, 16, 9, 9), m_49796_(0, 7, 7, 5, 9, 9));
				default -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
						m_49796_(0, 10, 0, 16, 11, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(1, 11, 15, 15, 16, 16), m_49796_(1, 11, 0, 15, 16, 1), m_49796_(7, 7, 0, 9, 9, 5), m_49796_(7, 7, 11, 9, 9, 16));
			};
		} else if (state.m_61143_(BLOCKSTATE) == 7) {
			return switch (state.m_61143_(FACING)) {
				case NORTH -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(1, 11, 0, 15, 16, 1), m_49796_(1, 11, 15, 15, 16, 16), m_49796_(7, 7, 11, 9, 9, 16), m_49796_(7, 7, 0, 9, 9, 5));
				case EAST -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(15, 11, 1, 16, 16, 15), m_49796_(0, 11, 1, 1, 16, 15), m_49796_(0, 7, 7, 5, 9, 9), m_49796_(11, 7, 7, 16, 9, 9));
				case WEST -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 1, 1, 16, 15), m_49796_(15, 11, 1, 16, 16, 15), m_49796_(11, 7, 7, 16, 9, 9), m_49796_(0, 7, 7, 5, 9, 9));
				default -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(1, 11, 15, 15, 16, 16), m_49796_(1, 11, 0, 15, 16, 1), m_49796_(7, 7, 0, 9, 9, 5), m_49796_(7, 7, 11, 9, 9, 16));
			};
		} else if (state.m_61143_(BLOCKSTATE) == 8) {
			return switch (state.m_61143_(FACING)) {
				case NORTH -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
						m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(1, 11, 0, 15, 16, 1), m_49796_(1, 11, 15, 15, 16, 16), m_49796_(11, 7, 7, 16, 9, 9), m_49796_(0, 7, 7, 5, 9, 9), m_49796_(7, 7, 0, 9, 9, 5));
				case EAST -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
						m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(15, 11, 1, 16, 16, 15), m_49796_(0, 11, 1, 1, 16, 15), m_49796_(7, 7, 11, 9, 9, 16), m_49796_(7, 7, 0, 9, 9, 5), m_49796_(11, 7, 7, 16, 9, 9));
				case WEST -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
						m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 1, 1, 16, 15), m_49796_(15, 11, 1, 16, 16, 15), m_49796_(7, 7, 0, 9, 9, 5), m_49796_(7, 7, 11, 9, 9, 16), m_49796_(0, 7, 7, 5, 9, 9));
				default -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
						m_49796_(0, 10, 0, 16, 11, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(1, 11, 15, 15, 16, 16), m_49796_(1, 11, 0, 15, 16, 1), m_49796_(0, 7, 7, 5, 9, 9), m_49796_(11, 7, 7, 16, 9, 9), m_49796_(7, 7, 11, 9, 9, 16));
			};
		} else if (state.m_61143_(BLOCKSTATE) == 9) {
			return switch (state.m_61143_(FACING)) {
				case NORTH -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(1, 11, 0, 15, 16, 1), m_49796_(1, 11, 15, 15, 16, 16), m_49796_(11, 7, 7, 16, 9, 9), m_49796_(0, 7, 7, 5, 9, 9), m_49796_(7, 7, 0, 9, 9, 5));
				case EAST -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(15, 11, 1, 16, 16, 15), m_49796_(0, 11, 1, 1, 16, 15), m_49796_(7, 7, 11, 9, 9, 16), m_49796_(7, 7, 0, 9, 9, 5), m_49796_(11, 7, 7, 16, 9, 9));
				case WEST -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 1, 1, 16, 15), m_49796_(15, 11, 1, 16, 16, 15), m_49796_(7, 7, 0, 9, 9, 5), m_49796_(7, 7, 11, 9, 9, 16), m_49796_(0, 7, 7, 5, 9, 9));
				default -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(1, 11, 15, 15, 16, 16), m_49796_(1, 11, 0, 15, 16, 1), m_49796_(0, 7, 7, 5, 9, 9), m_49796_(11, 7, 7, 16, 9, 9), m_49796_(7, 7, 11, 9, 9, 16));
			};
		} else if (state.m_61143_(BLOCKSTATE) == 10) {
			return switch (state.m_61143_(FACING)) {
				case NORTH -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
						m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(1, 11, 0, 15, 16, 1), m_49796_(1, 11, 15, 15, 16, 16), m_49796_(11, 7, 7, 16, 9, 9), m_49796_(0, 7, 7, 5, 9, 9), m_49796_(7, 7, 11, 9, 9, 16), m_49796_(7, 7, 0, 9, 9, 5));
				case EAST -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
						m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(15, 11, 1, 16, 16, 15), m_49796_(0, 11, 1, 1, 16, 15), m_49796_(7, 7, 11, 9, 9, 16), m_49796_(7, 7, 0, 9, 9, 5), m_49796_(0, 7, 7, 5, 9, 9), m_49796_(11, 7, 7, 16, 9, 9));
				case WEST -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
						m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 1, 1, 16, 15), m_49796_(15, 11, 1, 16, 16, 15), m_49796_(7, 7, 0, 9, 9, 5), m_49796_(7, 7, 11, 9, 9, 16), m_49796_(11, 7, 7, 16, 9, 9), m_49796_(0, 7, 7, 5, 9, 9));
				default -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
						m_49796_(0, 10, 0, 16, 11, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(1, 11, 15, 15, 16, 16), m_49796_(1, 11, 0, 15, 16, 1), m_49796_(0, 7, 7, 5, 9, 9), m_49796_(11, 7, 7, 16, 9, 9), m_49796_(7, 7, 0, 9, 9, 5), m_49796_(7, 7, 11, 9, 9, 16));
			};
		} else if (state.m_61143_(BLOCKSTATE) == 11) {
			return switch (state.m_61143_(FACING)) {
				case NORTH -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(1, 11, 0, 15, 16, 1), m_49796_(1, 11, 15, 15, 16, 16), m_49796_(11, 7, 7, 16, 9, 9), m_49796_(0, 7, 7, 5, 9, 9), m_49796_(7, 7, 11, 9, 9, 16), m_49796_(7, 7, 0, 9, 9, 5));
				case EAST -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(15, 11, 1, 16, 16, 15), m_49796_(0, 11, 1, 1, 16, 15), m_49796_(7, 7, 11, 9, 9, 16), m_49796_(7, 7, 0, 9, 9, 5), m_49796_(0, 7, 7, 5, 9, 9), m_49796_(11, 7, 7, 16, 9, 9));
				case WEST -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 1, 1, 16, 15), m_49796_(15, 11, 1, 16, 16, 15), m_49796_(7, 7, 0, 9, 9, 5), m_49796_(7, 7, 11, 9, 9, 16), m_49796_(11, 7, 7, 16, 9, 9), m_49796_(0, 7, 7, 5, 9, 9));
				default -> Shapes.m_83124_(m_49796_(7, 0, 7, 9, 5, 9),
						m_49796_(5, 5, 5, 11, 10, 11), m_49796_(0, 10, 0, 16, 11, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(1, 11, 15, 15, 16, 16), m_49796_(1, 11, 0, 15, 16, 1), m_49796_(0, 7, 7, 5, 9, 9), m_49796_(11, 7, 7, 16, 9, 9), m_49796_(7, 7, 0, 9, 9, 5), m_49796_(7, 7, 11, 9, 9, 16));
			};
		}
		// Reached for BLOCKSTATE 0, the only value the branches above do not cover. It gives the
		// bare body with no lower piece and no side bars.
		return switch (state.m_61143_(FACING)) {
			case NORTH -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
					m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(1, 11, 0, 15, 16, 1), m_49796_(1, 11, 15, 15, 16, 16));
			case EAST -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
					m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(15, 11, 1, 16, 16, 15), m_49796_(0, 11, 1, 1, 16, 15));
			case WEST -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
					m_49796_(0, 10, 0, 16, 11, 16), m_49796_(0, 11, 15, 16, 16, 16), m_49796_(0, 11, 0, 16, 16, 1), m_49796_(0, 11, 1, 1, 16, 15), m_49796_(15, 11, 1, 16, 16, 15));
			default -> Shapes.m_83124_(m_49796_(5, 5, 5, 11, 10, 11),
					m_49796_(0, 10, 0, 16, 11, 16), m_49796_(15, 11, 0, 16, 16, 16), m_49796_(0, 11, 0, 1, 16, 16), m_49796_(1, 11, 15, 15, 16, 16), m_49796_(1, 11, 0, 15, 16, 1));
		};
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// Each property must be registered here, or reading or setting it on a state, as m_5940_
		// and m_5573_ do, fails at runtime.
		builder.m_61104_(FACING, ENABLED, BLOCKSTATE);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// A face on the Y axis (top or bottom) cannot be stored in the horizontal FACING property,
		// so those placements fall back to NORTH. Any side face is used as given, so clicking an
		// east face stores EAST.
		if (context.m_43719_().m_122434_() == Direction.Axis.Y)
			return super.m_5573_(context).m_61124_(FACING, Direction.NORTH).m_61124_(ENABLED, true);
		return super.m_5573_(context).m_61124_(FACING, context.m_43719_()).m_61124_(ENABLED, true);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only FACING turns. BLOCKSTATE keeps its number, so the extra side bars in m_5940_ move
		// with the facing because they are defined relative to it.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// The mirror is turned into a rotation based on the current FACING and applied to the
		// whole state.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Starts the tick cycle that m_213897_ keeps going.
		world.m_186460_(pos, this, this.getTickRate());
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Any signal strength above zero counts as powered. Exactly one of the on and off
		// procedures runs on each neighbour change.
		if (world.m_277086_(pos) > 0) {
			CopperHopperRedstoneOnProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		} else {
			CopperHopperRedstoneOffProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		}
		// Runs after the redstone procedure, so it sees any change that procedure just made to the
		// block.
		CopperHopperUpdateStateProcedureProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// The state passed in is the one this tick began with, not a fresh read from the world.
		CopperHopperOnTickUpdateProcedure.execute(world, x, y, z, blockstate, getDropperSpeed());
		// Asked for again on every tick so the cycle never stops while the block stays in place.
		world.m_186460_(pos, this, this.getTickRate());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		Direction direction = hit.m_82434_();
		Entity ent = entity;
		// A Player is always a LivingEntity, so both hand stacks come from the player.
		ItemStack mainItem = ent instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_;
		ItemStack offItem = ent instanceof LivingEntity livingEntity ? livingEntity.m_21206_() : ItemStack.f_41583_;
		Block scrapeResult = this.getScrapeResult();
		// Only the main hand is checked for the part tag, while the wax and axe checks below also
		// accept the off hand. A procedure that returns false lets the next check run.
		if (mainItem.m_204117_(ItemTags.create(new ResourceLocation("larryscopperhopper:copper_hopper_part")))) {
			if (PlaceDropperOrHopperInCopperHopperProcedure.execute(world, pos, direction, mainItem)) {
				return InteractionResult.SUCCESS;
			}
		}
		// Wax is tried before the axe, so holding both items applies wax when CopperWaxProcedure
		// succeeds.
		if (mainItem.m_41720_() == Items.f_42784_ || offItem.m_41720_() == Items.f_42784_) {
			if (CopperWaxProcedure.execute(world, x, y, z, blockstate, entity)) {
				return InteractionResult.SUCCESS;
			}
		}
		if (mainItem.m_41720_() instanceof AxeItem || offItem.m_41720_() instanceof AxeItem) {
			// scrapeResult comes from getScrapeResult(), so the block this uses can change by
			// changing that method.
			if (CopperScrapeeProcedure.execute(world, x, y, z, blockstate, entity, scrapeResult)) {
				return InteractionResult.SUCCESS;
			}
		}
		// Only a ServerPlayer can have the screen opened. On the client this branch is skipped,
		// but the method still returns SUCCESS below.
		if (entity instanceof ServerPlayer serverPlayer) {
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Copper Hopper");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The buffer carries only the block position, which CopperHopperGUIMenu
					// receives with the player inventory and window id.
					return new CopperHopperGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		// Returned on every path that reaches here, including when no tool matched and no screen
		// was opened.
		return InteractionResult.SUCCESS;
	}

	@Override
	public void m_213898_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
		BlockEntity blockEntity = world.m_7702_(pos);
		// The waxed flag lives in the block entity's persistent data, so a missing block entity or
		// a missing flag lets oxidation go ahead.
		if (blockEntity != null && blockEntity.getPersistentData().m_128471_("waxed"))
			return;
		Block result = getOxidizeResult();
		// The draw returns zero about once in 6000 random ticks. Oxidation also needs the result
		// to differ from the constant checked here, so a block whose getOxidizeResult() returns it
		// never starts oxidizing.
		if (random.m_188503_(6000) == 0 && result != Blocks.f_50016_) {
			OxidizeProcedure.startPreOxidation(state, world, pos, result, getIndex());
		}
	}

	@Override
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		// Returns null whenever the block entity is absent or does not implement MenuProvider.
		return tileEntity instanceof MenuProvider _menuProvider ? _menuProvider : null;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Every placed block gets its own CopperHopperBlockEntity, which m_6810_ and m_6782_ cast
		// to for its container.
		return new CopperHopperBlockEntity(pos, state);
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		// The event is forwarded to the block entity's handler. It returns false when no block
		// entity exists.
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Contents are dropped only when the block itself is replaced. Changes that touch only
		// FACING, ENABLED or BLOCKSTATE skip this whole branch and leave the inventory in place.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity instanceof CopperHopperBlockEntity be) {
				// Items are spilled at the position before the super call below runs for the
				// replaced block.
				Containers.m_19002_(world, pos, be);
				world.m_46717_(pos, this);
			}
			super.m_6810_(state, world, pos, newState, isMoving);
		}
	}

	@Override
	public boolean m_7278_(BlockState state) {
		// Returns true for every state, alongside m_6782_ below, which supplies the value.
		return true;
	}

	@Override
	public int m_6782_(BlockState blockState, Level world, BlockPos pos) {
		BlockEntity tileentity = world.m_7702_(pos);
		// The value is computed from the block entity's container contents. It is 0 when there is
		// no CopperHopperBlockEntity at the position.
		if (tileentity instanceof CopperHopperBlockEntity be)
			return AbstractContainerMenu.m_38938_(be);
		else
			return 0;
	}
}
