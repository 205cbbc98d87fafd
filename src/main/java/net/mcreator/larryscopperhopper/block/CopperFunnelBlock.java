/*
 * The unweathered copper funnel: a directional block whose behaviour per weathering stage comes
 * from four overridable hooks, getScrapeResult, getOxidizeResult, getTickRate and getIndex, which
 * the Exposed, Weathered and Oxidized subclasses replace. Placement schedules a first tick through
 * m_186460_. Each m_213897_ call then runs CopperFunnelTickUpdateProcedure with the stage index
 * and schedules the next call, so the funnel keeps working at getTickRate() intervals. m_213898_
 * may start pre-oxidation toward getOxidizeResult() unless the block entity is flagged waxed.
 * Interaction waxes the block, scrapes it toward getScrapeResult(), or opens CopperFunnelGUI2Menu.
 * Items live in the CopperFunnelBlockEntity this block creates, drops on removal and reads for
 * comparator output.
 */
package net.mcreator.larryscopperhopper.block;

import io.netty.buffer.Unpooled;

import net.mcreator.larryscopperhopper.block.entity.CopperFunnelBlockEntity;
import net.mcreator.larryscopperhopper.init.LarryscopperhopperModBlocks;
import net.mcreator.larryscopperhopper.procedures.CopperFunnelTickUpdateProcedure;
import net.mcreator.larryscopperhopper.procedures.CopperHopperRedstoneOffProcedure;
import net.mcreator.larryscopperhopper.procedures.CopperHopperRedstoneOnProcedure;
import net.mcreator.larryscopperhopper.procedures.CopperScrapeeProcedure;
import net.mcreator.larryscopperhopper.procedures.CopperWaxProcedure;
import net.mcreator.larryscopperhopper.procedures.OxidizeProcedure;
import net.mcreator.larryscopperhopper.world.inventory.CopperFunnelGUI2Menu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.EntityBlock;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

public class CopperFunnelBlock extends Block implements EntityBlock {
	/**
	 * FACING is the side the narrow spout of the outline points to. ENABLED starts true. Both are
	 * registered in m_7926_, and every m_61124_ call in this class depends on that.
	 */
	public static final DirectionProperty FACING = DirectionalBlock.f_52588_;
	public static final BooleanProperty ENABLED = BlockStateProperties.f_61431_;

	/**
	 * Block handed to CopperScrapeeProcedure on an axe interaction. Subclasses return the previous
	 * stage. This stage returns Blocks.f_50016_, the same value m_213898_ treats as having no next
	 * stage.
	 */
	public Block getScrapeResult() {
		return Blocks.f_50016_;
	}

	/**
	 * Next stage used by m_213898_: exposed here, then weathered, then oxidized, whose
	 * Blocks.f_50016_ ends the chain.
	 */
	public Block getOxidizeResult() {
		return LarryscopperhopperModBlocks.EXPOSED_COPPER_FUNNEL.get();
	}

	/**
	 * Interval for the self-rescheduling tick. Later stages return 6, 8 and 10, so funnels run
	 * more slowly as they weather.
	 */
	public int getTickRate() {
		return 5;
	}

	/**
	 * Stage number, 0 here and 1, 2 and 3 in the exposed, weathered and oxidized subclasses. It is
	 * passed to CopperFunnelTickUpdateProcedure and to OxidizeProcedure.startPreOxidation.
	 */
	public int getIndex() {
		return 0;
	}

	public CopperFunnelBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154663_).m_60913_(4f, 6f).m_60955_().m_60924_((bs, br, bp) -> false).m_60977_());
		// The default state faces NORTH and is enabled; m_5573_ replaces FACING when the block is
		// placed.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(ENABLED, true));
	}

	/**
	 * This and the next two overrides return fixed answers whatever the state or position. m_5909_
	 * gives the empty Shapes.m_83040_() rather than the funnel outline.
	 */
	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	/**
	 * Builds the outline as a union of eight boxes in 1/16 units: a 4x4 spout on the FACING side,
	 * a 6x6 neck behind it, a two-layer back plate, and a four-walled rim open at the far side.
	 * For NORTH the spout spans z 0–4, the neck 4–8, the plate 8–11 and the rim 11–16; each other
	 * case is the same layout turned.
	 */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		switch (state.m_61143_(FACING)) {
			case NORTH -> {
				shape = Shapes.m_83124_(m_49796_(6, 6, 0, 10, 10, 4), m_49796_(5, 5, 4, 11, 11, 8), m_49796_(2, 2, 10, 14, 14, 11), m_49796_(2, 2, 11, 3, 14, 16), m_49796_(13, 2, 11, 14, 14, 16),
						m_49796_(3, 13, 11, 13, 14, 16), m_49796_(3, 2, 11, 13, 3, 16), m_49796_(3, 3, 8, 13, 13, 10));
			}
			case EAST -> {
				shape = Shapes.m_83124_(m_49796_(12, 6, 6, 16, 10, 10), m_49796_(8, 5, 5, 12, 11, 11), m_49796_(5, 2, 2, 6, 14, 14), m_49796_(0, 2, 2, 5, 14, 3), m_49796_(0, 2, 13, 5, 14, 14),
						m_49796_(0, 13, 3, 5, 14, 13), m_49796_(0, 2, 3, 5, 3, 13), m_49796_(6, 3, 3, 8, 13, 13));
			}
			case WEST -> {
				shape = Shapes.m_83124_(m_49796_(0, 6, 6, 4, 10, 10), m_49796_(4, 5, 5, 8, 11, 11), m_49796_(10, 2, 2, 11, 14, 14), m_49796_(11, 2, 13, 16, 14, 14), m_49796_(11, 2, 2, 16, 14, 3),
						m_49796_(11, 13, 3, 16, 14, 13), m_49796_(11, 2, 3, 16, 3, 13), m_49796_(8, 3, 3, 10, 13, 13));
			}
			case UP -> {
				shape = Shapes.m_83124_(m_49796_(6, 12, 6, 10, 16, 10), m_49796_(5, 8, 5, 11, 12, 11), m_49796_(2, 5, 2, 14, 6, 14), m_49796_(2, 0, 2, 3, 5, 14), m_49796_(13, 0, 2, 14, 5, 14),
						m_49796_(3, 0, 13, 13, 5, 14), m_49796_(3, 0, 2, 13, 5, 3), m_49796_(3, 6, 3, 13, 8, 13));
			}
			case DOWN -> {
				shape = Shapes.m_83124_(m_49796_(6, 0, 6, 10, 4, 10), m_49796_(5, 4, 5, 11, 8, 11), m_49796_(2, 10, 2, 14, 11, 14), m_49796_(2, 11, 2, 3, 16, 14), m_49796_(13, 11, 2, 14, 16, 14),
						m_49796_(3, 11, 2, 13, 16, 3), m_49796_(3, 11, 13, 13, 16, 14), m_49796_(3, 8, 3, 13, 10, 13));
			}
			// default covers SOUTH, the only facing not listed, with the spout at z 12–16.
			default -> {
				shape = Shapes.m_83124_(m_49796_(6, 6, 12, 10, 10, 16), m_49796_(5, 5, 8, 11, 11, 12), m_49796_(2, 2, 5, 14, 14, 6), m_49796_(13, 2, 0, 14, 14, 5), m_49796_(2, 2, 0, 3, 14, 5),
						m_49796_(3, 13, 0, 13, 14, 5), m_49796_(3, 2, 0, 13, 3, 5), m_49796_(3, 3, 6, 13, 13, 8));
			}
		}
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(FACING, ENABLED);
	}

	/**
	 * FACING is the opposite of the clicked face, so the spout points into the block that was
	 * clicked. For example, clicking the top of a block gives DOWN and a spout at y 0–4.
	 */
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		return super.m_5573_(context).m_61124_(FACING, context.m_43719_().m_122424_()).m_61124_(ENABLED, true);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	/**
	 * Mirroring is expressed as the rotation m_54846_ derives for the current FACING, applied
	 * through m_60717_.
	 */
	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	/**
	 * Schedules the first tick; after that, m_213897_ schedules each following one itself.
	 */
	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, getTickRate());
	}

	/**
	 * Runs on every neighbour change, not only when the signal changes. Any m_277086_ level above
	 * 0 runs the On procedure and 0 runs the Off procedure, so either one can run again with the
	 * level unchanged.
	 */
	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		if (world.m_277086_(pos) > 0)
			CopperHopperRedstoneOnProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		else
			CopperHopperRedstoneOffProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	/**
	 * Oxidation is skipped only when a block entity exists and its persistent data holds a true
	 * "waxed" flag; a missing entity or key counts as unwaxed. Otherwise pre-oxidation starts only
	 * when the draw out of 6000 is 0 and a next stage exists. The oxidized stage, whose result is
	 * Blocks.f_50016_, therefore never starts it.
	 */
	@Override
	public void m_213898_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
		BlockEntity blockEntity = world.m_7702_(pos);
		if (!((blockEntity != null && blockEntity.getPersistentData().m_128441_("waxed") && blockEntity.getPersistentData().m_128471_("waxed")))) {
			Block result = getOxidizeResult();
			if (random.m_188503_(6000) == 0 && result != Blocks.f_50016_)
				OxidizeProcedure.startPreOxidation(state, world, pos, result, getIndex());
		}

	}

	/**
	 * Runs the funnel procedure with this stage's index. The m_186460_ call at the end keeps the
	 * loop going at getTickRate(), since nothing else here reschedules it.
	 */
	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		CopperFunnelTickUpdateProcedure.execute(world, x, y, z, blockstate, getIndex());
		world.m_186460_(pos, this, getTickRate());
	}

	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.m_6402_(world, pos, blockstate, entity, itemstack);
	}

	/**
	 * Checks run in a fixed order. Items.f_42784_ in either hand tries CopperWaxProcedure first.
	 * Then an AxeItem in either hand tries CopperScrapeeProcedure with getScrapeResult(). Only if
	 * neither procedure returns true does a ServerPlayer get the menu. Every path returns SUCCESS,
	 * including the client side, where no menu opens.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		Entity ent = entity;
		// entity is a Player and so always a LivingEntity; the ItemStack.f_41583_ fallback is
		// never reached with this parameter type.
		final Item mainItem = ent instanceof LivingEntity livEnt ? livEnt.m_21205_().m_41720_() : ItemStack.f_41583_.m_41720_();
		final Item offItem = ent instanceof LivingEntity livEnt ? livEnt.m_21206_().m_41720_() : ItemStack.f_41583_.m_41720_();
		Block scrapeResult = getScrapeResult();
		if ((mainItem == Items.f_42784_ || offItem == Items.f_42784_) && CopperWaxProcedure.execute(world, x, y, z, blockstate, entity)) {
			return InteractionResult.SUCCESS;
		} else if ((mainItem instanceof AxeItem || offItem instanceof AxeItem) && CopperScrapeeProcedure.execute(world, x, y, z, blockstate, entity, scrapeResult)) {
			return InteractionResult.SUCCESS;
		} else if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Copper Funnel");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The menu reads the funnel position from a fresh buffer holding only pos,
					// written by m_130064_; openScreen also sends pos to the client.
					return new CopperFunnelGUI2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.SUCCESS;
	}

	/**
	 * Returns the block entity when it is itself a MenuProvider, otherwise null.
	 */
	@Override
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new CopperFunnelBlockEntity(pos, state);
	}

	/**
	 * Block events are forwarded to the block entity; the result is false when there is no block
	 * entity.
	 */
	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}

	/**
	 * Contents drop only when m_60734_ differs between the old and new state. A change to FACING
	 * or ENABLED alone keeps the inventory, while a switch to another stage class counts as a
	 * different block. Neighbours are then told the comparator output changed.
	 */
	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity instanceof CopperFunnelBlockEntity be) {
				Containers.m_19002_(world, pos, be);
				world.m_46717_(pos, this);
			}
			super.m_6810_(state, world, pos, newState, isMoving);
		}
	}

	@Override
	public boolean m_7278_(BlockState state) {
		return true;
	}

	/**
	 * Comparator output is computed from the CopperFunnelBlockEntity contents through m_38938_. It
	 * is 0 when the entity is missing or of another type.
	 */
	@Override
	public int m_6782_(BlockState blockState, Level world, BlockPos pos) {
		BlockEntity tileentity = world.m_7702_(pos);
		if (tileentity instanceof CopperFunnelBlockEntity be)
			return AbstractContainerMenu.m_38938_(be);
		else
			return 0;
	}
}
