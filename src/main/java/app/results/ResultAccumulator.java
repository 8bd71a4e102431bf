package app.results;

import ads.support.z;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import s3.i_2;

import v9.e_2;
import v9.g_2;
import v9.s1_2;

public final class ResultAccumulator<R> extends e_2 implements b_2, s1_2 {
	private volatile Object state;

	public final class Failed {
	}

	public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(ResultAccumulator.class, Object.class, "state");

	@Override
	public final void a(z<?> selectInstance, int index) {}

	// Returns 0 when a waiting state takes the value, 1 once it is added to the stored list, 2 or
	// 3 when the state no longer takes values.
	public final int addValue(Object value) {
		// Loops until the value is taken or stored, or the state is found to refuse values. A g_2
		// state waits for a value: the first one offered takes it and moves the state to r.
		while (true) {
			Object state = stateUpdater.get(this);
			if (state instanceof g_2) {
				if (stateUpdater.compareAndSet(this, state, common.b_2.r)) {
					return 0;
				}
				continue;
			}
			// Returns 3 for r or Failed and 2 for s. No value is stored in either case.
			if (Intrinsics.areEqual(state, common.b_2.r) || state instanceof ResultAccumulator.Failed) {
				return 3;
			}

			if (Intrinsics.areEqual(state, common.b_2.s)) {
				return 2;
			}

			boolean initial = Intrinsics.areEqual(state, common.b_2.q);
			int stored = 0;
			if (initial) {
				List updated = CollectionsKt.listOf(value);
				do {
					// This compare-and-set applies only while the state is still the q it just
					// read. If another thread changes it first, the outer loop classifies the new
					// state again.
					if (stateUpdater.compareAndSet(this, state, updated)) {
						stored = 1;
						break;
					}
				} while (stateUpdater.get(this) == state);
				if (stored != 0) {
					return 1;
				}
				continue;
			}
			if (!(state instanceof List)) {
				throw new IllegalStateException("Unexpected state: " + state);
			}
			Collection collection = (Collection) state;
			Intrinsics.checkNotNullParameter(collection, "<this>");
			// Copies the list instead of appending in place. Readers of the old list never see it
			// change, and the compare-and-set can detect a concurrent writer. Sizing it to size +
			// 1 avoids growing the list during the copy.
			ArrayList updated = new ArrayList<>(collection.size() + 1);
			updated.addAll(collection);
			updated.add(value);
			do {
				if (stateUpdater.compareAndSet(this, state, updated)) {
					stored = 1;
					break;
				}
			} while (stateUpdater.get(this) == state);
			if (stored != 0) {
				return 1;
			}
		}
	}

	@Override
	public final boolean e(Object value, Object selectInstance) {
		return addValue(value) == 0;
	}

	@Override
	public final void g(Throwable throwable) {
		// Moves any state except r to s. It retries while a concurrent change makes the
		// compare-and-set fail.
		while (true) {
			Object it = stateUpdater.get(this);
			if (it == common.b_2.r) {
				return;
			}
			i_2 updated = common.b_2.s;
			while (true) {
				int done;
				if (stateUpdater.compareAndSet(this, it, updated)) {
					done = 1;
				} else {
					if (stateUpdater.get(this) == it) {
						continue;
					}
					done = 0;
				}
				if (done != 0) {
					return;
				}
				break;
			}
		}
	}

	@Override
	public final Object i(Object throwable) {
		// A non-Throwable argument fails with ClassCastException before any state change.
		g((Throwable) throwable);
		return Unit.INSTANCE;
	}
}
