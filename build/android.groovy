// Android build steps that Maven has no plugin for, run by gmavenplus at initialize:
// puts each AAR's classes.jar on the class path, makes R with Debian's aapt from the app's res and
// the AARs' res, packages the resources for Robolectric, and lays out kapt's copy of the sources.
import groovy.io.FileType
import groovy.xml.XmlSlurper
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
def resDirs = []
def packages = [] as LinkedHashSet

def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dir, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { it << z.getInputStream(e) }
        }
    }
}

// aapt 29 reads neither API 30+ qualifiers, the short <id> form, nor attributes newer than API 29.
def fixRes = { File res ->
    res.eachDir { d -> if ((d.name =~ /-v(\d+)/).with { it.find() && it.group(1).toInteger() >= 30 }) d.deleteDir() }
    res.eachFileRecurse(FileType.FILES) { f ->
        if (!f.parentFile.name.startsWith('values') || !f.name.endsWith('.xml')) return
        f.text = f.text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                .replaceAll(/<attr name="android:lStar"\s*\/>/, '')
    }
}

project.artifacts.each { a ->
    if (a.scope == 'runtime') a.scope = 'compile'
    if (a.type != 'aar') return
    def dir = new File(target, "aar/${a.groupId}_${a.artifactId}")
    if (!dir.exists()) {
        unzip(a.file, dir)
        if (new File(dir, 'res').exists()) fixRes(new File(dir, 'res'))
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
    def symbols = new File(dir, 'R.txt')
    if (symbols.exists() && symbols.length() > 0) {
        packages << new XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
    }
    if (new File(dir, 'res').exists()) resDirs << new File(dir, 'res')
}

def rDir = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
rDir.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', rDir.path,
           '-M', "$base/src/main/AndroidManifest.xml", '-S', "$base/src/main/res"]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['-A', "$base/src/main/assets", '-I', '/usr/share/android-framework-res/framework-res.apk',
        '--extra-packages', packages.join(':'), '-F', apk.path]
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessOutput(err, err)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$err")
project.addCompileSourceRoot(rDir.path)

// androidx.core reads ColorStateListItem_android_lStar, an attribute that API 29 lacks: it points
// at the library's own lStar attribute instead.
def coreR = new File(rDir, 'androidx/core/R.java')
coreR.text = coreR.text.replaceFirst(/(int ColorStateListItem_lStar = (\d+);)/,
        '$1\n        public static final int ColorStateListItem_android_lStar = $2;')

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=${apk.path}
android_merged_assets=$base/src/main/assets
android_custom_package=com.dallelia.egyguide
"""

// kapt reads the sources without the hand-written copies of Dagger's and Hilt's output; src/main/java
// is a source root again once kapt's own copies are dropped (pom.xml).
project.compileSourceRoots.remove(new File(base, 'src/main/java').path)
def kaptSrc = new File(target, 'kapt-src')
kaptSrc.deleteDir()
def src = new File(base, 'src/main/java')
src.eachFileRecurse(FileType.FILES) { f ->
    if (f.name ==~ /.*_(HiltModules|\w*Factory)\.java/) return
    def out = new File(kaptSrc, src.toPath().relativize(f.toPath()).toString())
    out.parentFile.mkdirs()
    Files.copy(f.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING)
}
