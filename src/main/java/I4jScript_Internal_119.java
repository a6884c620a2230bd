/*
 * Screen condition that is true when installation component 1429 is selected and the installer is
 * not a macOS installer.
 */
import com.install4j.api.context.InstallationComponentSetup;
import com.install4j.api.context.InstallerContext;
import com.install4j.api.screens.InstallerScreen;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_119 extends Script
{
   private static final long serialVersionUID = 1;

   private boolean eval(final InstallerContext context, final InstallerScreen screen) throws Exception
   {
       // The same component id 1429 is looked up by other conditions in this program, so changing
       // the id means editing each place.
       InstallationComponentSetup installationComponentById = context.getInstallationComponentById("1429");
       boolean selected = installationComponentById.isSelected();
       // On a macOS installer the result is false even when the component is selected.
       return !(com.install4j.api.Util.isMacosInstaller()) && (selected);
   }

   protected Object evaluate(Object[] args) throws Exception
   {
      return PrimitiveWrapper.wrap(eval( (InstallerContext) args[0], (InstallerScreen) args[1]));
   }
}
