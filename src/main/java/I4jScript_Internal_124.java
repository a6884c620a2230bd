/*
 * Computes the directory an action uses as its install location. On macOS it returns
 * sys.contentDir at once; elsewhere it reads sys.installationDir, and for a confirmed update it
 * rewrites that variable to a sibling directory named by a fixed prefix plus the version before
 * returning the variable's value.
 */
import com.install4j.api.Util;
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

import java.io.File;

public class I4jScript_Internal_124 extends Script
{
   private static final long serialVersionUID = 1;

   /*
   On macOS the content directory is used.
   In confirmed update installations the installation directory is replaced by a sibling directory named after the version.
    */
   private Object eval(final InstallerContext context, final InstallAction action) throws Exception
   {
       Object installationDir;

       if (Util.isMacOS()) {
           installationDir = context.getVariable("sys.contentDir");
           return installationDir;
       } else {
           installationDir = context.getVariable("sys.installationDir");
       }

       if (context.isUpdateInstallation() && context.getBooleanVariable("sys.confirmedUpdateInstallation")) {
           try {
               File inst = new File((String) installationDir);
               // Example: an installation directory /opt/app/old with version 3.1 becomes a
               // directory directly under /opt/app whose name is the fixed prefix followed by 3.1.
               inst = new File(inst.getParentFile(), "ReadyAPI-" + context.getVersion());
               installationDir = inst.getAbsolutePath();
               // Writing the variable back makes the read in the return below see the new path; if
               // any earlier step throws, the variable keeps its old value and that is returned.
               context.setVariable("sys.installationDir", installationDir);
           } catch (Exception e) {}
       }
       return context.getVariable("sys.installationDir");
   }

   protected Object evaluate(Object[] args) throws Exception
   {
      return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
   }
}
