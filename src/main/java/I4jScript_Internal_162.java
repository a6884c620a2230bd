/*
 * Installer condition that is true only when "updateDescriptorEntry" holds a non-null value, which
 * is the variable that scripts 156 to 161 dereference.
 */
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_162 extends Script {
    private static final long serialVersionUID = 1L;

    private boolean eval(com.install4j.api.context.InstallerContext context) throws Exception {
        if(context.getVariable("updateDescriptorEntry") != null)
            return true;
        return false;
    }

    @Override
    protected Object evaluate(Object[] args) throws Exception {
        // Only args[0] is read here, so this script is invoked with the installer context alone.
        return PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) args[0]));
    }
}
