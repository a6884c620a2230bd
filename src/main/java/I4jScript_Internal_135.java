/*
 * Returns whether component 1429 is selected, as the condition for running an action.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_135 extends Script
{
   private static final long serialVersionUID = 1;

   private boolean eval(final InstallerContext context, final InstallAction action) throws Exception
   {
       return context.getInstallationComponentById("1429").isSelected();
   }

   /**
    * The action in args[1] is cast but ignored; the result depends only on the component's
    * selection when the condition is evaluated.
    */
   protected Object evaluate(Object[] args) throws Exception
   {
      return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
   }
}
