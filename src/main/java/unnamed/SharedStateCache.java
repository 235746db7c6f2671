package unnamed;

import java.lang.invoke.VarHandle;

public final class SharedStateCache {
   public ConverterHolder store;
   public LocalContext context;
   public ParcelableMutableState slot;

   /**
    * Creates the entry once per slot. Later calls only refresh its functions and update it.
    */
   public final SharedStateEntry getOrCreate(ContentSlot remember, Object value, RequestContext provide, ContentSlot compute) {
      ConverterHolder store = this.store;
      LocalContext context = this.context;
      ParcelableMutableState slot = this.slot;
      SharedStateEntry entry = (SharedStateEntry)slot.getValue();
      if (entry == null) {
         // compute runs twice on the current value: once for the initial value, and once for the
         // target that becomes the request.
         Object initial = compute.apply(context.source.current());
         Object target = compute.apply(context.source.current());
         RequestContext request = (RequestContext)store.converter.apply(target);
         request.prepare();
         SharedStateJob job = new SharedStateJob(context, initial, request, store);
         entry = new SharedStateEntry();
         entry.owner = this;
         entry.job = job;
         entry.remember = remember;
         entry.compute = compute;
         // The entry's fields are written before setValue publishes it.
         VarHandle.storeStoreFence();
         slot.setValue(entry);
         context.jobs.add(job);
      }

      // Reassigned on every call, including the first, so update always uses the latest functions.
      entry.compute = compute;
      entry.remember = remember;
      entry.update(context.currentTime(), value, provide);
      return entry;
   }
}
