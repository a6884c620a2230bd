/*
 * Uninstaller condition that holds only when sys.confirmedUpdateInstallation is false, so an
 * uninstall step guarded by it runs only when no update installation was confirmed.
 */
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_152 extends Script {
    private static final long serialVersionUID = 1L;

    private boolean eval(com.install4j.api.context.UninstallerContext context, com.install4j.api.actions.UninstallAction action) throws Exception {
        return !context.getBooleanVariable("sys.confirmedUpdateInstallation");
    }

    @Override
    protected Object evaluate(Object[] args) throws Exception {
        // args[0] must be the uninstaller context and args[1] the action, matching eval's
        // parameter order.
        return PrimitiveWrapper.wrap(eval((com.install4j.api.context.UninstallerContext) args[0], (com.install4j.api.actions.UninstallAction) args[1]));
    }
}
