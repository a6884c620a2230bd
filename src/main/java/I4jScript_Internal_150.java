/*
 * Uninstaller script that returns the script-file extension for the current OS: "bat" when
 * install4j reports Windows, otherwise "sh".
 */
import com.install4j.api.Util;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_150 extends Script {
    private static final long serialVersionUID = 1L;

    private Object eval(com.install4j.api.context.UninstallerContext context, com.install4j.api.actions.UninstallAction action) throws Exception {
        // Any platform that is not Windows, macOS included, falls into the "sh" branch.
        return Util.isWindows() ? "bat" : "sh";
    }

    @Override
    protected Object evaluate(Object[] args) throws Exception {
        return PrimitiveWrapper.wrap(eval((com.install4j.api.context.UninstallerContext) args[0], (com.install4j.api.actions.UninstallAction) args[1]));
    }
}
