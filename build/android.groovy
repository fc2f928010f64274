// Android steps Maven lacks, run by gmavenplus at generate-sources:
// 1. each AAR is unzipped to target/aars/<artifactId>/, its res/ fixed there for Debian's aapt (v1, API 29),
//    and the artifact is pointed at its classes.jar (libs/*.jar join as extra artifacts): javac, kotlinc and surefire see them;
// 2. aapt links (a fixed copy of) src/main/res with the AARs' res into target/aapt/resources.ap_ and R.txt,
//    skipped when no input changed;
// 3. target/generated-sources/r: R.java for the app package (R.navigation mirrors R.xml) and a small R per library package;
// 4. target/test-classes/com/android/tools/test_config.properties for Robolectric.
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def APP = 'sk.talberel.christmas.carols', LSTAR = 0x01010647
def base = project.basedir, target = new File(project.build.directory)
def script = new File(base, 'build/android.groovy').lastModified(), framework = '/usr/share/android-framework-res/framework-res.apk'
if (!new File(framework).exists()) throw new IllegalStateException('aapt missing: apt-get install -y aapt android-framework-res')
def handler = { String type -> def h = new DefaultArtifactHandler(type); h.addedToClasspath = true; h.language = 'java'; h }
def aarHandler = handler('aar'), jarHandler = handler('jar')

// ---- 1. AARs
def libs = []           // [artifact, dir, package]
def all = new LinkedHashSet(project.artifacts)
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aars/${a.artifactId}")
    def stamp = new File(dir, '.from'), from = "${a.file} $script"
    if (a.file.name.endsWith('.aar') && !(stamp.exists() && stamp.text == from)) {
        dir.deleteDir()
        new ZipFile(a.file).withCloseable { z ->
            z.entries().findAll { !it.directory && !it.name.startsWith('jni/') }.each { e ->
                def f = new File(dir, e.name); f.parentFile.mkdirs()
                z.getInputStream(e).withCloseable { f.bytes = it.bytes }
            }
        }
        def res = new File(dir, 'res')
        if (res.exists()) fixRes(res, new File(dir, 'lstar.txt'))
        stamp.text = from
    }
    def cj = new File(dir, 'classes.jar')
    if (!cj.exists()) { cj.parentFile.mkdirs(); new java.util.jar.JarOutputStream(new FileOutputStream(cj)).close() }
    a.file = cj
    a.artifactHandler = aarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}-${j.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler)
        x.file = j; all << x
    }
    def m = new File(dir, 'AndroidManifest.xml')
    def pkg = m.exists() ? (m.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null } : null
    libs << [a, dir, pkg]
}
if (all.size() != project.artifacts.size()) project.resolvedArtifacts = all

// ---- 2. aapt, only when an input changed
def aapt = new File(target, 'aapt'), gen = new File(target, 'generated-sources/r'), apk = new File(aapt, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml'), appRes = new File(base, 'src/main/res')
def appFixed = new File(aapt, 'res')   // src/main/res gets the same fixes, on a copy
def libRes = libs.findAll { it[0].scope != 'test' }.collect { new File(it[1], 'res') }.findAll { it.exists() }
def sig = new StringBuilder("$script ${manifest.lastModified()}\n")
libs.each { sig << new File(it[1], '.from').text << '\n' }
if (appRes.exists()) appRes.eachFileRecurse { sig << "$it ${it.lastModified()} ${it.length()}\n" }
def sigFile = new File(aapt, 'inputs.md5'), md5 = sig.toString().md5()
def rJava = new File(gen, APP.replace('.', '/') + '/R.java')
if (!(sigFile.exists() && sigFile.text == md5 && apk.exists() && rJava.exists())) {
    aapt.deleteDir(); gen.deleteDir(); appFixed.mkdirs(); gen.mkdirs()
    if (appRes.exists()) appRes.eachFileRecurse(groovy.io.FileType.FILES) { f ->   // a res/navigation/ becomes xml/
        def to = new File(appFixed, appRes.toPath().relativize(f.toPath()).toString().replaceFirst(/^navigation/, 'xml'))
        to.parentFile.mkdirs(); to.bytes = f.bytes
    }
    fixRes(appFixed, new File(aapt, 'lstar.txt'))
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path,
               '-I', framework, '-J', gen.path, '-F', apk.path,
               '--output-text-symbols', aapt.path] + ([appFixed] + libRes).collectMany { ['-S', it.path] }
    def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + out.replace(appFixed.path, appRes.path))

    // ---- 3. R classes
    def lstar = libs.collectMany { new File(it[1], 'lstar.txt').with { f -> f.exists() ? f.readLines() : [] } } as Set
    def nested = writeR(APP, new File(aapt, 'R.txt'), rJava, lstar, LSTAR)
    libs.findAll { it[2] && it[2] != APP && new File(it[1], 'R.txt').length() > 0 }.collect { it[2] }.unique().each { pkg ->
        def f = new File(gen, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
        f.text = "package $pkg;\n// aapt merges all resources into ${APP}.R: this library's R reaches them through it\npublic final class R {\n" +
            nested.collect { "  public static final class $it extends ${APP}.R.$it {}\n" }.join('') + '}\n'
    }
    sigFile.text = md5
}
project.addCompileSourceRoot(gen.path)

// ---- 4. Robolectric's test config
def tc = new File(target, 'test-classes/com/android/tools/test_config.properties'); tc.parentFile.mkdirs()
tc.text = "android_merged_manifest=$manifest.path\nandroid_resource_apk=$apk.path\nandroid_custom_package=$APP\n"

// R.java from aapt's R.txt: constants, styleables given back the android:lStar aapt v1 doesn't know, R.navigation = R.xml
def writeR(String pkg, File rtxt, File out, Set lstar, int LSTAR) {
    def types = new TreeMap<String, StringBuilder>(), arrays = [:], idx = [:], cur = null
    rtxt.eachLine { line ->
        def (kind, type, name, value) = line.split(' ', 4)
        if (type == 'styleable') {
            if (kind == 'int[]') { cur = name; arrays[name] = (value =~ /0x\w+/).collect { Long.decode(it) as int }; idx[name] = [:] }
            else idx[cur][name] = value as int
        } else types.computeIfAbsent(type) { new StringBuilder() } << "    public static final int $name=$value;\n"
    }
    if (types.xml) types.navigation = types.xml
    def st = types.styleable = new StringBuilder()
    arrays.each { name, ids ->
        if (name in lstar) {
            int at = ids.count { it < LSTAR }
            ids.add(at, LSTAR)
            idx[name] = idx[name].collectEntries { k, v -> [k, v >= at ? v + 1 : v] } + [("${name}_android_lStar".toString()): at]
        }
        st << "    public static final int[] $name={${ids.collect { String.format('0x%08x', it) }.join(',')}};\n"
        idx[name].each { k, v -> st << "    public static final int $k=$v;\n" }
    }
    out.parentFile.mkdirs()
    out.withWriter { w ->
        w << "/* Generated by build/android.groovy from aapt's R.txt. */\npackage $pkg;\npublic class R {\n"
        types.each { t, body -> w << "  public static class $t {\n" << body << '  }\n' }
        w << '}\n'
    }
    types.keySet()
}

// Fix a (copied) res/ for aapt v1.  Styleables that lose android:lStar are listed in lstarFile.
def fixRes(File res, File lstarFile) {
    res.eachDir { d -> def v = (d.name =~ /-v(\d+)/); if (v.find() && (v.group(1) as int) >= 31) d.deleteDir() }
    def macros = [:], fractions = [] as Set, lstar = []
    res.eachDirMatch(~/values.*/) { d -> d.eachFileMatch(~/.*\.xml/) { f ->
        (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
        (f.text =~ /<dimen name="([^"]+)">[-\d.]+%</).each { fractions << it[1] }
    } }
    res.eachDir { d -> d.eachFileMatch(~/.*\.xml/) { f ->
        def t = f.text, o = t
        if (d.name.startsWith('values')) {
            t = t.replaceAll(/<id(\s)/, '<item type="id"$1').replaceAll(/<\/id>/, '</item>')
            t = t.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, '')
            t = t.replaceAll(/<attr\s+format="[^"]*"\s+name="android:/, '<attr name="android:')
                 .replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
            t = t.replaceAll(/<dimen name="([^"]+)">([-\d.]+%)<\/dimen>/, '<item name="$1" type="fraction">$2</item>')
            (t =~ /(?s)<declare-styleable name="([^"]+)">((?:(?!<\/declare-styleable>).)*?)<attr name="android:lStar"/).each { lstar << it[1] }
            t = t.replaceAll(/\s*<attr name="android:lStar"\s*\/>/, '')
            t = t.replaceAll(/\s*<item name="android:lStar">[^<]*<\/item>/, '')
        } else {
            t = t.replaceAll(/"@id\//, '"@+id/').replaceAll(/\s*android:lStar="[^"]*"/, '')
        }
        t = t.replace('@navigation/', '@xml/').replaceAll(/@dimen\/([\w.]+)/) { all, n -> n in fractions ? "@fraction/$n" : all }
        for (int i = 0; i < 5 && t.contains('@macro/'); i++)
            t = t.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] ?: all }
        if (t != o) f.text = t
    } }
    lstarFile.text = lstar.join('\n')
}
