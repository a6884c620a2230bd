/*
 * Uninstaller script that returns the installer variable sys.contentDir converted to text.
 */
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_151 extends Script {
    private static final long serialVersionUID = 1L;

    private Object eval(com.install4j.api.context.UninstallerContext context, com.install4j.api.actions.UninstallAction action) throws Exception {
        // toString is called on whatever object the variable holds, and an unset variable makes
        // this call throw NullPointerException.
        return context.getVariable("sys.contentDir").toString();
    }

    @Override
    protected Object evaluate(Object[] args) throws Exception {
        return PrimitiveWrapper.wrap(eval((com.install4j.api.context.UninstallerContext) args[0], (com.install4j.api.actions.UninstallAction) args[1]));
    }
}
