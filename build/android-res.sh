#!/usr/bin/env bash
# Gradle-free AAR handling for Maven (called by maven-antrun-plugin in generate-sources):
#  1. unzips every AAR listed by dependency:build-classpath (target/aar/{main,test}.txt) into
#     target/aar/{main,test}/<aar>/ and its classes.jar (+ libs/*.jar) into target/classes or
#     target/test-classes, so javac, kotlinc and surefire see the classes;
#  2. links src/main/res with the res/ of every AAR using Debian's aapt (v1) against the
#     API-29 framework-res.apk -> target/app.ap_ (public.xml pins the ids of the committed
#     R.java; ResTypeSwap.java moves anim/attr to R.java's type ids afterwards), writes the R
#     class of each library package into target/generated-sources/aapt (LibR.java; aapt's R for
#     the app package is not used: the committed R.java stays) and Robolectric's
#     com/android/tools/test_config.properties.
# needs: apt-get install -y aapt android-framework-res unzip
# usage: android-res.sh <project.basedir> <app package> [min sdk]
set -euo pipefail
BASE=$1 APP_PKG=$2 MIN_SDK=${3:-21}
T=$BASE/target
FW=/usr/share/android-framework-res/framework-res.apk
for f in /usr/bin/aapt "$FW" /usr/bin/unzip; do
  [ -e "$f" ] || { echo "missing $f: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done

unpack() { # <list file> <dest dir> <classes dir>
  local list=$1 dest=$2 classes=$3 stamp=$2.stamp
  if [ -f "$stamp" ] && cmp -s "$list" "$stamp"; then return; fi
  rm -rf "$dest"; mkdir -p "$dest" "$classes"
  tr ":" "\n" < "$list" | while read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    local d=$dest/$(basename "$aar" .aar)
    mkdir -p "$d"
    # exit code 11 = some of the names are absent from this AAR (no libs/, no res/ ...)
    unzip -qqo "$aar" classes.jar 'libs/*.jar' 'res/*' R.txt AndroidManifest.xml -d "$d" 2>/dev/null || [ $? -eq 11 ]
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$classes"; fi
    done
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
  # a library built on the old support library (SmartRefreshLayout's kernel) is pointed at AndroidX
  "${JAVA_HOME:+$JAVA_HOME/bin/}java" "$BASE/build/Jetify.java" "$classes"
  cp "$list" "$stamp"
}
unpack "$T/aar/main.txt" "$T/aar/main" "$T/classes"
unpack "$T/aar/test.txt" "$T/aar/test" "$T/test-classes"

AP=$T/app.ap_
GEN=$T/generated-sources/aapt
CFG=$T/generated-test-resources/aapt/com/android/tools
if [ -f "$AP" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$T/aar/main.stamp" \
      "$BASE/src/main/java/${APP_PKG//.//}/R.java" "$BASE/build" \
      $(ls "$BASE"/src/main/*.R.txt "$BASE"/stubs/*/*.R.txt 2>/dev/null) -newer "$AP" | head -1)" ]; then
  echo "aapt: $AP up to date"; exit 0
fi
WORK=$T/aapt
rm -rf "$WORK" "$GEN" "$CFG"
mkdir -p "$WORK/libres" "$WORK/r" "$GEN" "$CFG"

cp -r "$BASE/src/main/res" "$WORK/appres"
# Pin the ids of the committed R.java: src/main/res/values/public.xml if the app has one, else one
# generated from R.java (ids of resources not in res/ yet are skipped and listed).
APP_RJAVA=$BASE/src/main/java/${APP_PKG//.//}/R.java
if [ ! -f "$BASE/src/main/res/values/public.xml" ] && [ -f "$APP_RJAVA" ]; then
  "${JAVA_HOME:+$JAVA_HOME/bin/}java" "$BASE/build/PublicXml.java" "$APP_RJAVA" "$BASE/src/main/res" "$WORK/appres/values"
fi
# aapt v1 aborts with "First type is not attr!" unless attr is type 0x01, but an aapt2-numbered R.java
# has anim=0x01 ... attr=0x04. Link with the attr type and type 0x01 exchanged in (the copy of)
# public.xml, then give the .ap_ and the library R classes the R.java numbering (ResTypeSwap.java).
ATTR_T=$(grep -ho 'type="attr"[^>]*id="0x7f[0-9a-fA-F]\{2\}' "$WORK"/appres/values/public*.xml 2>/dev/null \
         | head -1 | sed 's/.*0x7f//' || true)
ATTR_T=${ATTR_T:-01}
if [ "$ATTR_T" != 01 ]; then
  sed -i -e "s/\"0x7f01/\"0x7fZZ/g" -e "s/\"0x7f$ATTR_T/\"0x7f01/g" -e "s/\"0x7fZZ/\"0x7f$ATTR_T/g" \
      "$WORK"/appres/values/public*.xml
fi
SARGS=(-S "$WORK/appres")   # first -S wins; the AAR dirs are overlays (--auto-add-overlay)
LIBR=()
for d in "$T"/aar/main/*/; do
  d=${d%/}; name=${d##*/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # non-empty R.txt: the library's classes refer to <pkg>.R (the symbols listed there)
  if [ -s "$d/R.txt" ]; then LIBR+=("$pkg=$d/R.txt"); fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  # the design library is there for the classes SmartRefreshLayout's kernel links against; its
  # resources (aapt2 <macro> tags) are not linked, as the app shows none of its widgets
  case "$name" in material-*) continue ;; esac
  cp -r "$d/res" "$WORK/libres/$name"
  # aapt v1 + API-29 framework-res know no API-30+ attributes: drop -v30..-v199 folders
  # (core-splashscreen values-v31)
  find "$WORK/libres/$name" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
       -regex '.*-v(3[0-9]|[4-9][0-9]|1[0-9]{2})' -exec rm -rf {} +
  # aapt2-only spellings that aapt v1 rejects:
  #  <id name="x"/>                      -> <item type="id" name="x"/>     ("Found tag id where item is expected")
  #  <attr format="f" name="android:x"/> -> <attr name="android:x"/>       ("Attribute "android:x" has already been defined")
  #  <attr name="android:lStar"/> (API 31, androidx.core >= 1.6) -> a local attr android_lStar, so that
  #  R.styleable.ColorStateListItem_android_lStar, which core's ColorStateListInflaterCompat reads, exists.
  find "$WORK/libres/$name" -path '*/values*/*.xml' -exec sed -E -i \
       -e 's#<id name="([^"]*)"[ ]*/>#<item type="id" name="\1"/>#g' \
       -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
       -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
       -e 's#<attr name="android:lStar"[ ]*/>#<attr name="android_lStar" format="float"/>#g' {} +
  #  a layout that refers to an id declared further down (@id/x before @+id/x): aapt v1 wants @+id/x
  find "$WORK/libres/$name" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  SARGS+=(-S "$WORK/libres/$name")
done

# R classes of own modules and stand-ins whose code reads resources of this link: <package>.R.txt
# files under src/main and stubs/<name>/ list their symbols
for r in "$BASE"/src/main/*.R.txt "$BASE"/stubs/*/*.R.txt; do
  if [ -f "$r" ]; then n=${r##*/}; LIBR+=("${n%.R.txt}=$r"); fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version "$MIN_SDK" \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${SARGS[@]}" \
  -J "$WORK/r" --output-text-symbols "$WORK" -F "$AP"

if [ "$ATTR_T" != 01 ]; then
  "${JAVA_HOME:+$JAVA_HOME/bin/}java" "$BASE/build/ResTypeSwap.java" "$AP" 7f 01 "$ATTR_T"
  sed -i -e "s/0x7f01/0x7fZZ/g" -e "s/0x7f$ATTR_T/0x7f01/g" -e "s/0x7fZZ/0x7f$ATTR_T/g" "$WORK/R.txt"
fi
# R classes of the library packages, with the symbols of their R.txt; aapt's R.java for the app
# package ($WORK/r) is not used: the committed R.java stays.
"${JAVA_HOME:+$JAVA_HOME/bin/}java" "$BASE/build/LibR.java" "$WORK/R.txt" "$GEN" "${LIBR[@]}"

cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$AP
android_custom_package=$APP_PKG
PROPS
echo "aapt: linked $(( ${#SARGS[@]} / 2 )) res dirs -> $AP"
