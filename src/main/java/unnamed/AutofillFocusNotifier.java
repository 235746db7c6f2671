/*
 * Relays focus moves to the autofill notifier. When focus leaves a node whose semantics
 * configuration is autofillable, it reports a view exit with that node's semantics id. When focus
 * lands on such a node, it looks up the node's stored rectangle in viewIdMap and reports a view
 * entry with those bounds. In one call the exit is reported before the entry.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;
import java.util.Set;

public final class AutofillFocusNotifier extends AutofillBase implements FocusListener {

  public SemanticsOwner sessionState;
  public Set<Integer> containerInfo;
  public AutofillId autofillId;
  /**
   * Passed with both notifications as the host view that the virtual ids belong to.
   */
  public ComposeHost rootView;
  public Rect bounds;
  public AutofillManagerHolder autofillManager;
  public RectManager viewIdMap;
  public String contextName;
  public boolean isVisible;

  @Override
  public final void onFocusChanged(FocusNode oldFocus, FocusNode newFocus) {
    ComposeHost identifier = rootView;
    AutofillManagerHolder autofillManager = this.autofillManager;

    if (oldFocus != null) {
      DeactivatableNode focusedView = ViewFinder.requireLayoutNode(oldFocus);
      if (focusedView != null) {
        Session autofillParentView = focusedView.getSemanticsConfiguration();
        if (autofillParentView != null
                && autofillParentView.isAutofillable()) {
          autofillManager.getNotifier().notifyViewExited(identifier, focusedView.semanticsId);
        }
      }
    }

    if (newFocus != null) {
      DeactivatableNode focusedView = ViewFinder.requireLayoutNode(newFocus);
      if (focusedView != null) {
        Session autofillParentView = focusedView.getSemanticsConfiguration();
        if (autofillParentView != null
                && autofillParentView.isAutofillable()) {
          int virtualId = focusedView.semanticsId;
          RectManager viewIdMap = this.viewIdMap;
          RectManager.Entry node = viewIdMap.nodesById.get(virtualId);
          // A node with no entry has no stored bounds, so no entry event is sent for it. Entries
          // whose status is -4 are skipped the same way.
          if (node != null && node.status != -4) {
            RectList rectBuffer = viewIdMap.rectBuffer;
            int index = viewIdMap.indexOf(node);
            // Each rect is stored as two packed longs: left/top, then right/bottom.
            long[] rects = rectBuffer.data;
            long topLeft = rects[index];
            long bottomRight = rects[index + 1];
            // The high 32 bits of each long give left or right, and the low 32 bits give top or
            // bottom. For example, a topLeft of (10 << 32) | 20 gives left 10 and top 20.
            Rect rect = new Rect((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32),
                    (int) bottomRight);
            autofillManager.getNotifier().notifyViewEntered(identifier, virtualId, rect);
          }
        }
      }
    }
  }
}
