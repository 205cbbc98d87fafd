// Stand-in for Forge 47 (stubs/, not Forge): a value made when first asked for, or none.
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final Supplier<T> supplier;
	private T value;

	private LazyOptional(Supplier<T> supplier) {
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(Supplier<T> supplier) {
		return supplier == null ? empty() : new LazyOptional<>(supplier);
	}

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() {
		return (LazyOptional<T>) EMPTY;
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	/**
	 * The game's LazyOptional throws when the supplier returns null; here null is returned and the
	 * supplier is asked again on the next call.
	 */
	private T get() {
		if (value == null && supplier != null)
			value = supplier.get();
		return value;
	}

	public void ifPresent(Consumer<? super T> consumer) {
		if (get() != null)
			consumer.accept(get());
	}

	public <U> LazyOptional<U> map(Function<? super T, ? extends U> mapper) {
		return get() == null ? empty() : of(() -> mapper.apply(get()));
	}

	public T orElse(T other) {
		return get() != null ? get() : other;
	}
}
