package tooltip;

/**
 * A shown tooltip that its close control takes away.
 */
public interface TooltipDismisser {
   void dismiss();
}
