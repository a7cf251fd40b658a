#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copy-dependencies put
# every AAR in target/aar/<scope>/ . Needs Debian packages aapt, android-framework-res, unzip.
#  1. AAR classes.jar (+ libs/*.jar) -> target/classes (main) / target/test-classes (test-only AARs)
#  2. library res copied to target/aar-res/ with the fixes aapt 1 + the API 29 framework need
#  3. aapt -> target/generated-sources/r (app R.java + a stub R per library package), target/resources.ap_;
#     build/viewbinding.py -> the view binding classes of the app's layouts, in the same source root
#  4. target/test-classes/com/android/tools/test_config.properties for Robolectric (binary resources mode)
#  5. target/included-src: links to the files of src/main/java that build/include.txt names, and to every file of stubs/
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $MANIFEST | head -1)

unz() { unzip -qo "$@" 2>/dev/null || [ $? -eq 11 ]; }   # 11 = some pattern matched nothing: fine

# 1. unpack AARs; classes -> class path dirs
rm -rf $T/aar-x; mkdir -p $T/classes $T/test-classes
for aar in $T/aar/*/*.aar; do
  scope=$(basename $(dirname $aar)); x=$T/aar-x/$scope/$(basename $aar .aar)
  mkdir -p $x; unz $aar classes.jar 'libs/*.jar' 'res/*' 'assets/*' AndroidManifest.xml -d $x
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for j in $x/classes.jar $x/libs/*.jar; do
    [ -f "$j" ] && unz "$j" -d $out -x META-INF/MANIFEST.MF module-info.class 'META-INF/versions/*'
  done
done

# 2. library res, sanitized for aapt 1 + the API 29 framework
[ -f $T/fw29-attrs.txt ] || aapt dump resources $FW | sed -n 's#.*spec resource 0x0101.... android:attr/\([A-Za-z_]*\):.*#\1#p' | sort -u > $T/fw29-attrs.txt
rm -rf $T/aar-res; S=(); PKGS=()
for d in $T/aar-x/compile/*/ $T/aar-x/runtime/*/; do
  [ -d "$d" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml 2>/dev/null | head -1)
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=($p)
  [ -d $d/res ] || continue
  r=$T/aar-res/$(basename $d)/res; mkdir -p $r; cp -r $d/res/. $r/
  rm -rf $r/*-v3[0-9]* $r/*-v[4-9][0-9]*                    # API 30+ qualifier dirs
  S+=(-S $r)
done
# <macro> (aapt2 only): inline each @macro/x reference, then drop the definitions
cat $T/aar-res/*/res/values*/*.xml 2>/dev/null | sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\([<"]\)|\2\\1|g#p' | sed 's/&/\\\&/g' > $T/macros.sed
grep -rl '@macro/' $T/aar-res 2>/dev/null | xargs -r sed -E -i -f $T/macros.sed
grep -rl '"@id/' $T/aar-res --include='*.xml' 2>/dev/null | xargs -r sed -i 's#"@id/#"@+id/#g'   # aapt 1: no forward @id refs
VALUES=$(ls $T/aar-res/*/res/values*/*.xml)
: > $T/compat-attrs.txt
awk -v attrs=$T/fw29-attrs.txt -v compat=$T/compat-attrs.txt '
  BEGIN { while ((getline a < attrs) > 0) known[a] = 1 }
  FNR == 1 { if (out) close(out); out = FILENAME ".tmp" }
  /<declare-styleable/ { delete seen }
  /<macro / { next }
  { line = $0
    if (match(line, /name="android:[A-Za-z_]+"/)) {
      a = substr(line, RSTART + 14, RLENGTH - 15)
      if (line ~ /<attr /) sub(/ format="[^"]*"/, "", line)    # no re-defining framework attrs
      if (!(a in known)) {                                     # android attr newer than API 29:
        if (line !~ /<attr /) next                             #   style item: drop it
        sub(/name="android:/, "name=\"compat_android_", line)  #   styleable entry: local stand-in,
        print a > compat }                                     #   R field renamed back after aapt
    }
    if (line ~ /^[ \t]*<attr name="[^"]+"[ \t]*\/>/) {        # duplicate attr in one styleable
      k = line; gsub(/[ \t]/, "", k); if (k in seen) next; seen[k] = 1 }
    gsub(/<id name="/, "<item type=\"id\" name=\"", line)   # <id/> unknown to aapt 1
    if (line ~ /<dimen name="[^"]+">[-0-9.]+%<\/dimen>/) {      # aapt 1: no fraction in <dimen>
      sub(/<dimen /, "<item type=\"dimen\" format=\"fraction\" ", line); sub(/<\/dimen>/, "</item>", line) }
    print line > out }' $VALUES
for f in $VALUES; do if [ -f $f.tmp ]; then mv $f.tmp $f; fi; done
mkdir -p $T/aar-res/_compat/res/values; S+=(-S $T/aar-res/_compat/res)
{ echo '<resources>'; sort -u $T/compat-attrs.txt | sed 's#.*#  <attr name="compat_android_&" format="float|integer|boolean|color|dimension|reference|string"/>#'; echo '</resources>'; } > $T/aar-res/_compat/res/values/compat.xml

# 3. aapt: R.java for the app package + the resource apk. Each library package gets a tiny R whose
#    nested classes extend the app's (AAR bytecode reads R fields with getstatic, which finds inherited fields).
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M $MANIFEST -S src/main/res "${S[@]}" "${A[@]}" -I $FW \
  -J $T/generated-sources/r -F $T/resources.ap_
APP_R=$T/generated-sources/r/${APP_PKG//.//}/R.java
sed -i -e 's/public static final class /public static class /' -e 's/_compat_android_\([A-Za-z_]*\) = /_android_\1 = /' $APP_R
TYPES=$(sed -n 's/.*public static class \([a-z_]*\) {.*/\1/p' $APP_R)
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  mkdir -p $T/generated-sources/r/${p//.//}
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $APP_PKG.R.$t {}"; done
    echo "}"; } > $T/generated-sources/r/${p//.//}/R.java
done
# view binding: $APP_PKG.databinding.<Name>Binding for each layout of src/main/res/layout*/ (as AGP's viewBinding)
python3 build/viewbinding.py $APP_PKG src/main/res $T/generated-sources/r

# 4. Robolectric build-system properties
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
EOF

# 5. the sources that are built: build/include.txt names files of src/main/java by glob (relative to src/main/java,
#    ** for any depth; a line "!glob" leaves matches out; # starts a comment); every file of stubs/ is built too
rm -rf $T/included-src; mkdir -p $T/included-src
python3 - <<'PY'
import glob, os
root, out = 'src/main/java', 'target/included-src'
inc, exc = set(), set()
for line in open('build/include.txt'):
    line = line.split('#', 1)[0].strip()
    if not line:
        continue
    dest = exc if line.startswith('!') else inc
    dest.update(p for p in glob.glob(os.path.join(root, line.lstrip('!')), recursive=True) if os.path.isfile(p))
files = [(os.path.relpath(p, root), p) for p in sorted(inc - exc) if p.endswith(('.java', '.kt'))]
files += [(os.path.relpath(p, 'stubs'), p) for p in sorted(glob.glob('stubs/**/*', recursive=True)) if os.path.isfile(p)]
for rel, p in files:
    d = os.path.join(out, rel)
    os.makedirs(os.path.dirname(d), exist_ok=True)
    os.symlink(os.path.abspath(p), d)
print('build: %d files of src/main/java and stubs/' % len(files))
PY
