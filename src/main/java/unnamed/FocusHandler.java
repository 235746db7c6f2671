package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 searches from an origin node and other kinds from origin bounds. origin must hold the
 * type that matches kind.
 */
public final class FocusHandler implements Function1 {
   public FocusNode initialFocus;
   public FocusNode focusNode;
   public byte direction;
   public Function1 onFound;
   public Object origin;
   public final byte kind;

   public FocusHandler(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object o) {
      byte kind = this.kind;
      Boolean result = null;
      switch (kind) {
         case 0: {
            FocusNode initialFocus = this.initialFocus;
            FocusNode focusNode = this.focusNode;
            FocusNode origin = (FocusNode)this.origin;
            byte direction = this.direction;
            Function1 onFound = this.onFound;
            SearchScope scope = (SearchScope)o;
            // Focus moved elsewhere meanwhile: stop searching.
            if (initialFocus != ((FocusOwnerImpl)ViewFinder.requireOwner(focusNode).getFocusOwner()).activeFocusNode()) {
               result = Boolean.TRUE;
            } else {
               boolean found = JobFactory.searchFromNode(focusNode, origin, direction, onFound);
               Boolean boxed = found;
               // null means nothing was found and the scope has more content. A Boolean is
               // returned only when the search ends.
               if (found || !scope.hasMoreContent()) {
                  result = boxed;
               }
            }

            return result;
         }
         default: {
            FocusNode initialFocus = this.initialFocus;
            FocusNode focusNode = this.focusNode;
            Bounds origin = (Bounds)this.origin;
            byte direction = this.direction;
            Function1 onFound = this.onFound;
            SearchScope scope = (SearchScope)o;
            // Same check as for kind 0: if the active focus changed meanwhile, searching stops.
            if (initialFocus != ((FocusOwnerImpl)ViewFinder.requireOwner(focusNode).getFocusOwner()).activeFocusNode()) {
               result = Boolean.TRUE;
            } else {
               boolean found = JobFactory.searchFromRect(direction, onFound, focusNode, origin);
               Boolean boxed = found;
               if (found || !scope.hasMoreContent()) {
                  result = boxed;
               }
            }

            return result;
         }
      }
   }
}
