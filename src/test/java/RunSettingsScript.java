/*
 * Builds a throwaway Gradle project in a directory, creates settings for it with a script source
 * whose text is include ":app", runs a settings_2cdehp591th4uunr7nau9kb4z instance against those
 * settings, and returns them. main does this for each directory argument and prints the children
 * it finds.
 */
import java.io.File;

import org.gradle.api.initialization.ProjectDescriptor;
import org.gradle.api.internal.GradleInternal;
import org.gradle.api.internal.SettingsInternal;
import org.gradle.api.internal.initialization.ScriptHandlerFactory;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.internal.properties.GradleProperties;
import org.gradle.groovy.scripts.ScriptSource;
import org.gradle.groovy.scripts.TextResourceScriptSource;
import org.gradle.initialization.SettingsFactory;
import org.gradle.internal.reflect.Instantiator;
import org.gradle.internal.resource.StringTextResource;
import org.gradle.internal.service.ServiceRegistry;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Does Gradle's part: evaluates the settings script on the real settings of a build rooted in a directory.
 */
public class RunSettingsScript {
    public static SettingsInternal evaluate(File dir) {
        // ProjectBuilder supplies the Gradle instance whose services, start parameter and class
        // loader scope feed the settings factory below.
        GradleInternal gradle = ((ProjectInternal) ProjectBuilder.builder().withProjectDir(dir).build()).getGradle();
        ServiceRegistry services = gradle.getServices();
        ScriptSource source = new TextResourceScriptSource(new StringTextResource("settings.gradle", "include \":app\""));
        // dir becomes the settings directory, so the projects included later resolve beneath it,
        // for example :app at dir/app.
        SettingsInternal settings = new SettingsFactory(services.get(Instantiator.class), services, services.get(ScriptHandlerFactory.class))
                .createSettings(gradle, dir, source, services.get(GradleProperties.class), gradle.getStartParameter(), gradle.getClassLoaderScope())
                .getSettings();
        // The script gets its source, then the settings and their services, and only then runs.
        // The settings are returned after run so callers see the projects it included.
        settings_2cdehp591th4uunr7nau9kb4z script = new settings_2cdehp591th4uunr7nau9kb4z();
        script.setScriptSource(source);
        script.init(settings, settings.getServices());
        script.run();
        return settings;
    }

    public static void main(String[] args) {
        for (String arg : args) {
            // Only direct children of the root project are printed, one line each as path then
            // directory.
            for (ProjectDescriptor project : evaluate(new File(arg)).getRootProject().getChildren()) {
                System.out.println(project.getPath() + " " + project.getProjectDir());
            }
        }
    }
}
