/*
 * Creates one DeferredAnimationData lazily, keeps it in a state slot and refreshes it on every
 * call. On the first call it computes start and target values from the transition's current state,
 * converts the target to a reset vector and registers a new TransitionAnimationState with the
 * transition.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

public final class SharedStateCache {
   public ValueConverter store;
   public Transition context;
   public ParcelableMutableState slot;

   public final DeferredAnimationData getOrCreate(Function1 remember, Object value, AnimVector provide, Function1 compute) {
      ValueConverter store = this.store;
      Transition context = this.context;
      ParcelableMutableState slot = this.slot;
      DeferredAnimationData entry = (DeferredAnimationData)slot.getValue();
      if (entry == null) {
         Object initial = compute.invoke(context.transitionState.getCurrentState());
         Object target = compute.invoke(context.transitionState.getCurrentState());
         AnimVector request = (AnimVector)store.convertToVector.invoke(target);
         request.reset();
         TransitionAnimationState job = new TransitionAnimationState(context, initial, request, store);
         entry = new DeferredAnimationData();
         entry.owner = this;
         entry.job = job;
         entry.remember = remember;
         entry.compute = compute;
         VarHandle.storeStoreFence();
         slot.setValue(entry);
         context.animations.add(job);
      }

      // Every call, including the first, replaces both callbacks and updates the entry with the
      // play time, value and vector.
      entry.compute = compute;
      entry.remember = remember;
      entry.update(context.getPlayTimeNanos(), value, provide);
      return entry;
   }
}
