/*
 * Operation with two int arguments and no object arguments, whose execute puts the first two
 * arguments into the target as a pair.
 */
package unnamed;

public final class PairEncoder extends Operation {
   public static final PairEncoder PAIR = new PairEncoder(2, 0, 2);

   @Override
   public final void execute(OperationArguments arguments, NodeTarget target, SlotBuffer slots, ChangeTracker tracker, OperationScope scope) {
      target.put(arguments.get(0), arguments.get(1));
   }

   public PairEncoder(int intArgs, int objectArgs, int kind) {
      super(intArgs, objectArgs, kind);
   }
}
