import org.gradle.internal.scripts.ScriptOriginUtil;
import org.testng.annotations.Test;

import static org.testng.Assert.assertEquals;

public class SettingsScriptTest {
    @Test
    public void tellsGradleItsOrigin() {
        assertEquals(ScriptOriginUtil.getOriginClassIdentifier(new settings_2cdehp591th4uunr7nau9kb4z()),
                "_BuildScript__8b58ad7887cca18afb8582672bd7f00a");
    }
}
