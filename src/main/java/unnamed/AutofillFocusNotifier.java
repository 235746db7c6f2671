package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillFocusNotifier extends AutofillBase implements FocusListener {

  public ViewTracker sessionState;
  public ContainerInfo containerInfo;
  public AutofillId autofillId;
  public VirtualViewKey rootView;
  public Rect bounds;
  public AutofillManagerHolder autofillManager;
  public ViewIdMap viewIdMap;
  public String contextName;
  public boolean isVisible;

  @Override
  public final void onFocusChanged(Converter oldFocus, Converter newFocus) {
    VirtualViewKey identifier = rootView;
    AutofillManagerHolder autofillManager = this.autofillManager;

    // The old view gets its exit notification before the new view gets its entered notification.
    // Both are sent only for views whose owner is an autofill owner.
    if (oldFocus != null) {
      DeactivatableNode focusedView = ViewFinder.findView(oldFocus);
      if (focusedView != null) {
        ViewOwner autofillParentView = focusedView.getOwner();
        if (autofillParentView != null
                && AutofillUtils.isAutofillOwner(autofillParentView)) {
          autofillManager.getNotifier().notifyViewExited(identifier, focusedView.viewId);
        }
      }
    }

    if (newFocus != null) {
      DeactivatableNode focusedView = ViewFinder.findView(newFocus);
      if (focusedView != null) {
        ViewOwner autofillParentView = focusedView.getOwner();
        if (autofillParentView != null
                && AutofillUtils.isAutofillOwner(autofillParentView)) {
          int virtualId = focusedView.viewId;
          ViewIdMap viewIdMap = this.viewIdMap;
          DeactivatableNode node = (DeactivatableNode) viewIdMap.nodesById.get(virtualId);
          // Nodes missing from the map, or with status -4, get no entered notification.
          if (node != null && node.status != -4) {
            RectBuffer rectBuffer = viewIdMap.rectBuffer;
            int index = viewIdMap.indexOf(node);
            // Each rect is stored as two packed longs: left/top, then right/bottom.
            long[] rects = (long[]) rectBuffer.data;
            long topLeft = rects[index];
            long bottomRight = rects[index + 1];
            // The high 32 bits give left and right, and the int cast keeps the low 32 bits for top
            // and bottom. For example, (10L << 32) | 20 gives left 10 and top 20.
            Rect rect = new Rect((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32),
                    (int) bottomRight);
            autofillManager.getNotifier().notifyViewEntered(identifier, virtualId, rect);
          }
        }
      }
    }
  }
}
