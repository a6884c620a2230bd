/*
 * Action condition that inverts sys.programGroupDisabled, so it is true exactly when that boolean
 * variable is false.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_128 extends Script
{
   private static final long serialVersionUID = 1;

   private boolean eval(final InstallerContext context, final InstallAction action) throws Exception
   {
       return !(context.getBooleanVariable("sys.programGroupDisabled"));
   }

   /**
    * args[0] and args[1] are cast to context and action before eval, which reads only the context.
    */
   protected Object evaluate(Object[] args) throws Exception
   {
      return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
   }
}
