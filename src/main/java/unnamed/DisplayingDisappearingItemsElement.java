package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class DisplayingDisappearingItemsElement extends NodeElement {
   public LazyAnimator animator;

   /**
    * Equality rests on animator alone, matching hashCode, so an element with the same animator
    * counts as equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof DisplayingDisappearingItemsElement)) {
         return false;
      }
      DisplayingDisappearingItemsElement element = (DisplayingDisappearingItemsElement) other;
      if (!Intrinsics.areEqual(animator, element.animator)) {
         return false;
      }
      return true;
   }

   @Override
   public final ModifierNode create() {
      LazyAnimator animator = this.animator;
      DisappearingItemsNode node = new DisappearingItemsNode();
      node.animator = animator;
      return node;
   }

   @Override
   public final void update(ModifierNode modifierNode) {
      DisappearingItemsNode node = (DisappearingItemsNode) modifierNode;
      LazyAnimator animator = this.animator;
      // The animator is swapped only when it differs and the node's scope is active. The old one
      // is cancelled and its target cleared first; the new one takes the node as its target.
      if (!Intrinsics.areEqual(node.animator, animator) && node.attached) {
         LazyAnimator previous = node.animator;
         previous.cancel();
         previous.target = null;
         // Throws on a null animator before it is stored.
         animator.getClass();
         animator.target = node;
         node.animator = animator;
      }
   }

   @Override
   public final int hashCode() {
      return animator.hashCode();
   }

   @Override
   public final String toString() {
      return "DisplayingDisappearingItemsElement(animator=" + animator + ")";
   }

   public DisplayingDisappearingItemsElement() {
   }
}
