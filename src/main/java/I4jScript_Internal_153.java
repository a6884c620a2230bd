/*
 * Uninstaller condition that is true only on a non-macOS installer whose installation component
 * "1429" is selected; on macOS it is false whatever the selection.
 */
import com.install4j.api.Util;
import com.install4j.api.context.InstallationComponentSetup;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_153 extends Script {
    private static final long serialVersionUID = 1L;

    private boolean eval(com.install4j.api.context.UninstallerContext context, com.install4j.api.actions.UninstallAction action) throws Exception {
        InstallationComponentSetup appIdComponent = context.getInstallationComponentById("1429");
        // Because && short-circuits, isSelected is called only off macOS, so the component lookup
        // result is dereferenced on those platforms alone.
        if(!Util.isMacosInstaller() && appIdComponent.isSelected())
            return true;
        return false;
    }

    @Override
    protected Object evaluate(Object[] args) throws Exception {
        return PrimitiveWrapper.wrap(eval((com.install4j.api.context.UninstallerContext) args[0], (com.install4j.api.actions.UninstallAction) args[1]));
    }
}
