/*
 * Decides a form-component condition from the running media file's name alone, answering true when
 * that name contains the marker "-p4j7".
 */
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

import javax.swing.JCheckBox;

public class I4jScript_Internal_148 extends Script {
    private static final long serialVersionUID = 1L;

    private boolean eval(com.install4j.api.context.InstallerContext context, com.install4j.api.formcomponents.FormComponent comp, com.install4j.api.formcomponents.FormEnvironment env, JCheckBox pro) throws Exception {
        String sysMedia = (String)context.getVariable("sys.mediaFile");
 
       	// This is a case-sensitive substring test anywhere in the name, and a null sys.mediaFile
       	// would throw here.
       	return sysMedia.contains("-p4j7");
    }

    @Override
    protected Object evaluate(Object[] args) throws Exception {
        // The arguments must arrive in the order context, component, environment, checkbox, and
        // args[3] must be a JCheckBox or the cast fails.
        return PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) args[0], (com.install4j.api.formcomponents.FormComponent) args[1], (com.install4j.api.formcomponents.FormEnvironment) args[2], (JCheckBox) args[3]));
    }
}
