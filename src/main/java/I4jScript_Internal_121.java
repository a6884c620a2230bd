/*
 * Screen condition that is true for every installation type id other than 6710.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.api.screens.InstallerScreen;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_121 extends Script
{
   private static final long serialVersionUID = 1;

   private boolean eval(final InstallerContext context, final InstallerScreen screen) throws Exception
   {
       // The constant is the receiver of equals, so a null sys.installationTypeId makes equals
       // return false and the condition yield true.
       return !("6710".equals(context.getVariable("sys.installationTypeId")));
   }

   protected Object evaluate(Object[] args) throws Exception
   {
      return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallerScreen) args[1]));
   }
}
