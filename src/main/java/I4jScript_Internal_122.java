/*
 * Returns the platform's file name separator from java.io.File, for example a slash on Unix-like
 * systems and a backslash on Windows.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

import java.io.File;

public class I4jScript_Internal_122 extends Script
{
   private static final long serialVersionUID = 1;

   private Object eval(final InstallerContext context, final InstallAction action) throws Exception
   {
       return File.separator;
   }

   /**
    * The context and action casts run before eval, though eval ignores both arguments.
    */
   protected Object evaluate(Object[] args) throws Exception
   {
      return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
   }
}
