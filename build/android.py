#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

Maven leaves AARs off the class path and has no aapt step, so this script:
  1. unpacks each AAR that dependency:copy-dependencies laid out under <android>/aar (repository
     layout, so artifacts that share an artifactId keep apart): its classes.jar and libs/*.jar go
     into the main classes dir (androidx.test's into <android>/test-libs, which surefire adds to
     the tests' class path without scanning it for tests), its res/ to aapt;
  2. unpacks the viewpagerindicator apklib: the sources the app uses (APKLIB_SOURCES; the others do
     not compile against this SDK) to <android>/apklib-src, res/ to aapt;
  3. runs aapt over src/main/res, src/main/assets and those res dirs, writing R.java for the app
     and every library package to <android>/gen and the compiled resources to <android>/resources.ap_;
  4. writes com/android/tools/test_config.properties, by which Robolectric finds the app.

usage: android.py BASEDIR ANDROID_DIR CLASSES_DIR TEST_CLASSES_DIR
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APKLIB_SOURCES = ["com/viewpagerindicator/CirclePageIndicator.java",
                  "com/viewpagerindicator/PageIndicator.java"]


def package_of(manifest):
    with open(manifest, encoding="utf-8") as fh:
        return re.search(r'package\s*=\s*"([^"]+)"', fh.read()).group(1)


def unzip_into(jar, dest):
    with zipfile.ZipFile(jar) as zf:
        for name in zf.namelist():
            if name.startswith("META-INF/") or name.endswith("/"):
                continue
            zf.extract(name, dest)


def main(basedir, android_dir, classes_dir, test_classes_dir):
    repo = os.path.join(android_dir, "aar")
    unpacked = os.path.join(android_dir, "unpacked")
    res_dirs, packages = [], []
    for root, _, files in sorted(os.walk(repo)):
        for name in sorted(files):
            if not name.endswith((".aar", ".apklib")):
                continue
            rel = os.path.relpath(root, repo).split(os.sep)  # group.../artifact/version
            group, artifact = ".".join(rel[:-2]), rel[-2]
            dest = os.path.join(unpacked, group + "_" + artifact)
            if not os.path.isdir(dest):
                with zipfile.ZipFile(os.path.join(root, name)) as zf:
                    zf.extractall(dest)
            if name.endswith(".apklib"):
                for source in APKLIB_SOURCES:
                    target = os.path.join(android_dir, "apklib-src", source)
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    shutil.copy(os.path.join(dest, "src", source), target)
            else:
                target = (os.path.join(android_dir, "test-libs") if group.startswith("androidx.test")
                          else classes_dir)
                jars = [os.path.join(dest, "classes.jar")]
                libs = os.path.join(dest, "libs")
                if os.path.isdir(libs):
                    jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
                for jar in jars:
                    if os.path.isfile(jar):
                        unzip_into(jar, target)
            res = os.path.join(dest, "res")
            if os.path.isdir(res) and os.listdir(res):
                res_dirs.append(res)
                packages.append(package_of(os.path.join(dest, "AndroidManifest.xml")))

    manifest = os.path.join(basedir, "src", "main", "AndroidManifest.xml")
    gen = os.path.join(android_dir, "gen")
    apk = os.path.join(android_dir, "resources.ap_")
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
           "-S", os.path.join(basedir, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(basedir, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", apk]
    if packages:
        cmd += ["--extra-packages", ":".join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)

    config = os.path.join(test_classes_dir, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as fh:
        fh.write("android_resource_apk=%s\n" % os.path.abspath(apk))
        fh.write("android_merged_manifest=%s\n" % os.path.abspath(manifest))
        fh.write("android_custom_package=%s\n" % package_of(manifest))


if __name__ == "__main__":
    main(*sys.argv[1:5])
