#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks each AAR of target/aars (runtime) and target/test-aars (test only) and merges its classes.jar and
   libs/*.jar into target/classes (or target/test-classes).
2. Copies the AARs' res/ into target/aar-res with the fixes Debian's aapt 1 needs, runs aapt over the app's
   res and theirs, writing com.app.automercado.R and target/aapt/resources.ap_; writes each library's R from its
   R.txt, pointing at the app's R values.
3. Copies src/main/java, less the paths listed in build/excluded.txt, into target/src-main: both compilers read
   that copy.
"""
import os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = sys.argv[1] if len(sys.argv) > 1 else os.path.join(root, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.app.automercado"


def unpack_aars(folder, classes, skip=()):
    libs = []
    if not os.path.isdir(folder):
        return libs
    os.makedirs(classes, exist_ok=True)
    for name in sorted(os.listdir(folder)):
        if not name.endswith(".aar") or name in skip:
            continue
        out = os.path.join(target, "aar", name[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(folder, name)) as z:
                z.extractall(out)
        marker = os.path.join(out, ".merged-" + os.path.basename(classes))
        if os.path.exists(marker):
            libs.append(out)
            continue
        jars = [os.path.join(out, "classes.jar")]
        if os.path.isdir(os.path.join(out, "libs")):
            jars += [os.path.join(out, "libs", j) for j in os.listdir(os.path.join(out, "libs")) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if member.endswith("/") or member.startswith("META-INF/") and member.endswith(".SF"):
                            continue
                        z.extract(member, classes)
        open(marker, "w").close()
        libs.append(out)
    return libs


def fix_res(src, dst):
    """Copies a library's res folder with the changes aapt 1 (API 29 framework) needs."""
    if os.path.isdir(dst):
        return
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(src, folder)):
                text = open(os.path.join(src, folder, f), encoding="utf-8").read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    for _ in range(5):
        macros = {k: macros.get(v[7:], v) if v.startswith("@macro/") else v for k, v in macros.items()}
    for folder in os.listdir(src):
        m = re.search(r"-v(\d+)", folder)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            data = open(os.path.join(src, folder, f), "rb").read()
            if f.endswith(".xml"):
                text = data.decode("utf-8")
                text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
                if folder.startswith("values"):
                    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
                    text = re.sub(r'<dimen name="([^"]+)">(\d+%)</dimen>',
                                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
                text = re.sub(r'android:lStar="[^"]*"', "", text)
                if not folder.startswith("values"):
                    text = re.sub(r'"@id/', '"@+id/', text)
                data = text.encode("utf-8")
            open(os.path.join(dst, folder, f), "wb").write(data)


def aapt(libs):
    res_dirs = [os.path.join(root, "src/main/res")]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")):
            dst = os.path.join(target, "aar-res", os.path.basename(lib))
            fix_res(os.path.join(lib, "res"), dst)
            res_dirs.append(dst)
    gen = os.path.join(target, "generated-sources/r")
    os.makedirs(gen, exist_ok=True)
    os.makedirs(os.path.join(target, "aapt"), exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(root, "src/main/AndroidManifest.xml")]
    for d in res_dirs:
        if os.path.isdir(d):
            cmd += ["-S", d]
    if os.path.isdir(os.path.join(root, "src/main/assets")):
        cmd += ["-A", os.path.join(root, "src/main/assets")]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(target, "aapt/resources.ap_")]
    subprocess.run(cmd, check=True)
    app_r = open(os.path.join(gen, APP_PACKAGE.replace(".", "/"), "R.java")).read()
    known = set()
    for cls, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", app_r, re.S):
        for name in re.findall(r"public static final int(?:\[\])? (\w+)\s*=", body):
            known.add((cls, name))
    for lib in libs:
        rtxt, manifest = os.path.join(lib, "R.txt"), os.path.join(lib, "AndroidManifest.xml")
        if not os.path.exists(rtxt) or not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        if package == APP_PACKAGE:
            continue
        classes = {}
        for line in open(rtxt):
            parts = line.split()
            if len(parts) < 3:
                continue
            kind, cls, name = parts[0], parts[1], parts[2]
            if (cls, name) in known:
                classes.setdefault(cls, []).append((kind, name))
        out = os.path.join(gen, package.replace(".", "/"))
        os.makedirs(out, exist_ok=True)
        with open(os.path.join(out, "R.java"), "w") as f:
            f.write(f"package {package};\n\npublic final class R {{\n")
            for cls, fields in classes.items():
                f.write(f"  public static final class {cls} {{\n")
                for kind, name in fields:
                    f.write(f"    public static final {kind} {name} = {APP_PACKAGE}.R.{cls}.{name};\n")
                f.write("  }\n")
            f.write("}\n")


def copy_sources():
    excluded = set()
    listing = os.path.join(root, "build/excluded.txt")
    if os.path.exists(listing):
        excluded = {l.strip() for l in open(listing) if l.strip() and not l.startswith("#")}
    src, dst = os.path.join(root, "src/main/java"), os.path.join(target, "src-main")
    shutil.rmtree(dst, ignore_errors=True)
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), root)
            if rel in excluded:
                continue
            out = os.path.join(dst, os.path.relpath(os.path.join(d, f), src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copyfile(os.path.join(d, f), out)


# The app's classes are compiled anew each run: Dagger writes its factories only for classes that have none yet.
for stale in ("classes/com/app", "generated-sources/dagger", "maven-status"):
    shutil.rmtree(os.path.join(target, stale), ignore_errors=True)
main_libs = unpack_aars(os.path.join(target, "aars"), os.path.join(target, "classes"))
unpack_aars(os.path.join(target, "test-aars"), os.path.join(target, "test-classes"),
            skip=set(os.listdir(os.path.join(target, "aars"))) if os.path.isdir(os.path.join(target, "aars")) else ())
aapt(main_libs)
copy_sources()
