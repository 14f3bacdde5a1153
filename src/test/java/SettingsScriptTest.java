/*
 * Checks that evaluating a fresh temporary directory yields exactly one child, :app, located in
 * its app subdirectory, and checks the origin class identifier Gradle reports for
 * settings_2cdehp591th4uunr7nau9kb4z.
 */
import java.io.File;
import java.nio.file.Files;
import java.util.Set;

import org.gradle.api.initialization.ProjectDescriptor;
import org.gradle.internal.scripts.ScriptOriginUtil;
import org.testng.annotations.Test;

import static org.testng.Assert.assertEquals;

public class SettingsScriptTest {
    @Test
    public void includesApp() throws Exception {
        // The canonical form keeps the expected directory from differing from Gradle's path only
        // in spelling.
        File dir = Files.createTempDirectory("build").toFile().getCanonicalFile();
        Set<ProjectDescriptor> children = RunSettingsScript.evaluate(dir).getRootProject().getChildren();
        assertEquals(children.size(), 1);
        // With the size checked as one, the first element is the only child.
        ProjectDescriptor app = children.iterator().next();
        assertEquals(app.getPath(), ":app");
        assertEquals(app.getProjectDir(), new File(dir, "app"));
    }

    @Test
    public void tellsGradleItsOrigin() {
        assertEquals(ScriptOriginUtil.getOriginClassIdentifier(new settings_2cdehp591th4uunr7nau9kb4z()),
                "_BuildScript__8b58ad7887cca18afb8582672bd7f00a");
    }
}
