/*
 * Uninstaller script that yields the platform's file-name separator, such as "\" on Windows and
 * "/" on Unix-like systems.
 */
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_149 extends Script {
    private static final long serialVersionUID = 1L;

    private Object eval(com.install4j.api.context.UninstallerContext context, com.install4j.api.actions.UninstallAction action) throws Exception {
        return java.io.File.separator;

    }
    @Override
    protected Object evaluate(Object[] args) throws Exception {
        // The separator String is passed through PrimitiveWrapper.wrap like every other result in
        // these scripts.
        return PrimitiveWrapper.wrap(eval((com.install4j.api.context.UninstallerContext) args[0], (com.install4j.api.actions.UninstallAction) args[1]));
    }
}
