#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Puts each AAR's classes (classes.jar, libs/*.jar) into target/classes.
2. Links the app's and the AARs' resources with Debian's aapt2 against framework-res.apk (API 29)
   plus a small include package that declares the public API-35 framework resources missing there,
   with their real ids (read from the android-all jar given as the first argument).
3. Writes io.ipinfo.android.R and each library package's R, the linked resources APK and the
   com/android/tools/test_config.properties that Robolectric reads.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ANDROID_ALL = sys.argv[1]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "io.ipinfo.android"
T = os.path.abspath("target")
CLASSES, R_SRC = f"{T}/classes", f"{T}/generated-sources/r"
MANIFEST, RES, ASSETS = (os.path.abspath(p) for p in ("src/main/AndroidManifest.xml", "src/main/res", "src/main/assets"))


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.exit(f"{' '.join(cmd[:3])} ... failed:\n{result.stdout}{result.stderr}")
    return result.stdout


def tree_stamp(*paths):
    digest = hashlib.sha1()
    for path in paths:
        for name in sorted(glob.glob(f"{path}/**", recursive=True)) if os.path.isdir(path) else [path]:
            if os.path.isfile(name):
                digest.update(f"{name}:{os.path.getmtime(name)}:{os.path.getsize(name)}\n".encode())
    return digest.hexdigest()


def unpack_aars():
    aars = []
    for aar in sorted(glob.glob(f"{T}/aar-files/*.aar")):
        out = f"{T}/aar/{os.path.basename(aar)[:-4]}"
        if not os.path.isdir(out):
            zipfile.ZipFile(aar).extractall(out)
        for jar in [f"{out}/classes.jar"] + glob.glob(f"{out}/libs/*.jar"):
            if os.path.isfile(jar):
                zipfile.ZipFile(jar).extractall(CLASSES)
        aars.append(out)
    return aars


def fix_macros(res_dir, out_dir):
    """Android 10's aapt2 has no <macro>: write each macro's value where it is used."""
    macro = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')
    macros = {}
    for values in glob.glob(f"{res_dir}/values*/*.xml"):
        macros.update(macro.findall(open(values, encoding="utf-8").read()))
    if not macros:
        return res_dir
    shutil.rmtree(out_dir, ignore_errors=True)
    shutil.copytree(res_dir, out_dir)
    for name in glob.glob(f"{out_dir}/**/*.xml", recursive=True):
        text = open(name, encoding="utf-8").read()
        fixed = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], macro.sub("", text))
        if fixed != text:
            open(name, "w", encoding="utf-8").write(fixed)
    return out_dir


def framework_extension():
    """An include package 'android' declaring the public API-35 resources that framework-res lacks."""
    apk = f"{T}/fwext/fwext.apk"
    if os.path.isfile(apk):
        return apk
    known = set()
    for line in run("aapt2", "dump", "resources", FRAMEWORK).splitlines():
        match = re.match(r"\s*resource 0x\w+ (\w+)/(\S+) PUBLIC", line)
        if match:
            known.add((match.group(1), match.group(2).replace(".", "_")))
    types = ["attr", "color", "style", "string", "id", "bool", "dimen", "drawable", "array", "integer"]
    javap = run("javap", "-constants", "-cp", ANDROID_ALL, *[f"android.R${t}" for t in types])
    values = {"color": "#ff000000", "string": "", "bool": "false", "dimen": "0dp", "drawable": "#00000000", "integer": "0"}
    body, public, kind = [], [], None
    for line in javap.splitlines():
        match = re.match(r"public final class android\.R\$(\w+)", line)
        if match:
            kind = match.group(1)
        match = re.match(r"\s*public static final int (\w+) = (-?\d+);", line)
        if not match or (kind, match.group(1)) in known:
            continue
        name = match.group(1).replace("_", ".") if kind == "style" else match.group(1)
        if kind == "attr":
            body.append(f'<attr name="{name}"/>')
        elif kind == "style":
            body.append(f'<style name="{name}" parent=""/>')
        elif kind == "id":
            body.append(f'<item type="id" name="{name}"/>')
        elif kind == "array":
            body.append(f'<array name="{name}"/>')
        else:
            body.append(f'<{kind} name="{name}">{values[kind]}</{kind}>')
        public.append(f'<public type="{kind}" name="{name}" id="0x{int(match.group(2)) & 0xffffffff:08x}"/>')
    os.makedirs(f"{T}/fwext/res/values", exist_ok=True)
    with open(f"{T}/fwext/res/values/values.xml", "w") as out:
        out.write("<resources>\n" + "\n".join(body + public) + "\n</resources>\n")
    with open(f"{T}/fwext/AndroidManifest.xml", "w") as out:
        out.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run("aapt2", "compile", "--dir", f"{T}/fwext/res", "-o", f"{T}/fwext/res.zip")
    run("aapt2", "link", "--manifest", f"{T}/fwext/AndroidManifest.xml", "-o", apk, f"{T}/fwext/res.zip")
    return apk


def read_symbols(path):
    symbols = {}
    for line in open(path):
        parts = line.split(maxsplit=3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(aar_dirs, symbols):
    by_package = {}
    for out in aar_dirs:
        r_txt = f"{out}/R.txt"
        if not os.path.isfile(r_txt) or not os.path.getsize(r_txt):
            continue
        package = re.search(r'package="([^"]+)"', open(f"{out}/AndroidManifest.xml").read()).group(1)
        if package != APP_PACKAGE:
            by_package.setdefault(package, set()).update(read_symbols(r_txt))
    for package, names in by_package.items():
        classes = {}
        for kind, name in sorted(names):
            if (kind, name) in symbols:
                java_type, value = symbols[(kind, name)]
                classes.setdefault(kind, []).append(
                    f"    public static final {java_type} {name} = {value.replace('{', '{ ').replace('}', ' }') if '{' in value else value};")
        path = f"{R_SRC}/{package.replace('.', '/')}/R.java"
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as out:
            out.write(f"package {package};\n\npublic final class R {{\n")
            for kind, fields in classes.items():
                out.write(f"  public static final class {kind} {{\n" + "\n".join(fields) + "\n  }\n")
            out.write("}\n")


def main():
    os.makedirs(CLASSES, exist_ok=True)
    stamp_file = f"{T}/android-build.stamp"
    stamp = tree_stamp(f"{T}/aar-files", MANIFEST, RES, ASSETS, __file__)
    if os.path.isfile(stamp_file) and open(stamp_file).read() == stamp and os.path.isdir(R_SRC):
        return
    aars = unpack_aars()
    includes = ["-I", FRAMEWORK, "-I", framework_extension()]
    overlays = []
    os.makedirs(f"{T}/res", exist_ok=True)
    for out in aars:
        if glob.glob(f"{out}/res/*/*"):
            zip_path = f"{T}/res/{os.path.basename(out)}.zip"
            if not os.path.isfile(zip_path):
                run("aapt2", "compile", "--dir", fix_macros(f"{out}/res", f"{out}/res-fixed"), "-o", zip_path)
            overlays += ["-R", zip_path]
    if os.path.isdir(RES):
        run("aapt2", "compile", "--dir", RES, "-o", f"{T}/res/app.zip")
        overlays += ["-R", f"{T}/res/app.zip"]
    shutil.rmtree(R_SRC, ignore_errors=True)
    os.makedirs(R_SRC)
    assets = ["-A", ASSETS] if os.path.isdir(ASSETS) else []
    run("aapt2", "link", *includes, "--manifest", MANIFEST, "-o", f"{T}/resources.ap_", "--java", R_SRC,
        "--output-text-symbols", f"{T}/R.txt", "--auto-add-overlay", "--no-version-vectors", *assets, *overlays)
    write_library_r(aars, read_symbols(f"{T}/R.txt"))
    os.makedirs(f"{CLASSES}/com/android/tools", exist_ok=True)
    with open(f"{CLASSES}/com/android/tools/test_config.properties", "w") as out:
        out.write(f"android_resource_apk={T}/resources.ap_\nandroid_merged_manifest={MANIFEST}\n"
                  f"android_custom_package={APP_PACKAGE}\n")
    open(stamp_file, "w").write(stamp)


main()
