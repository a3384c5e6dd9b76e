#!/usr/bin/env bash
# Android resource step for the Maven build (run by exec-maven-plugin in generate-sources).
#
#  1. unpacks every AAR that maven-dependency-plugin copied to target/aar/{main,test}
#     into target/aars/<groupId>.<artifactId>-<version>/ and merges its classes.jar
#     (+ libs/*.jar) into target/classes (main AARs) or target/test-classes (test-only AARs),
#     because Maven never puts an AAR on a class path;
#  2. builds target/aapt/android-stub.apk: framework attributes newer than Debian's
#     framework-res.apk (API 29) that AAR resources reference, with their real API 31+ IDs;
#  3. compiles app res + every AAR's res with Debian's aapt2 into target/resources.ap_,
#     writing the app's R.java and R.txt (all symbols, final ids);
#  4. writes each AAR package's R class with the symbols of its own R.txt and the final ids
#     (src/build/RClasses.java), as Android's build does for libraries.
#
# Usage: aapt.sh BASEDIR TARGET_DIR APP_PACKAGE FRAMEWORK_RES_APK JAVA_HOME
set -euo pipefail

BASEDIR=$1
TARGET=$2
APP_PACKAGE=$3
FRAMEWORK=${4:-/usr/share/android-framework-res/framework-res.apk}
JDK=${5:-${JAVA_HOME:-}}

MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
STUB_SRC=$BASEDIR/src/build/android-stub
AARS=$TARGET/aars
WORK=$TARGET/aapt
GEN=$TARGET/generated-sources/r
APK=$TARGET/resources.ap_

die() { echo "aapt.sh: $*" >&2; exit 1; }
command -v aapt2 >/dev/null || die "Debian's aapt2 is missing: apt-get install -y aapt android-framework-res"
[ -f "$FRAMEWORK" ] || die "$FRAMEWORK is missing: apt-get install -y android-framework-res"

# unzip is fast; the JDK's jar tool is the fallback (one JVM per archive, slower).
extract() { # archive destination
  mkdir -p "$2"
  if command -v unzip >/dev/null; then
    unzip -qo "$1" -d "$2"
  else
    (cd "$2" && "${JDK:+$JDK/bin/}jar" xf "$1")
  fi
}

unpack_aars() { # dir-with-.aar-files classes-destination list-file
  local src=$1 classes=$2 list=$3 aar name dir lib
  : > "$list"
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$AARS/$name
    rm -rf "$dir"
    extract "$aar" "$dir"
    [ -f "$dir/classes.jar" ] && extract "$dir/classes.jar" "$classes"
    for lib in "$dir"/libs/*.jar; do [ -e "$lib" ] && extract "$lib" "$classes"; done
    echo "$dir" >> "$list"
  done
  # the merged jars' manifests/module-info are of no use in a class directory
  rm -f "$classes/META-INF/MANIFEST.MF" "$classes/module-info.class"
}

rm -rf "$AARS" "$WORK" "$GEN" "$APK"
mkdir -p "$AARS" "$WORK" "$GEN" "$TARGET/classes" "$TARGET/test-classes"
unpack_aars "$TARGET/aar/main" "$TARGET/classes" "$WORK/main-aars.txt"
unpack_aars "$TARGET/aar/test" "$TARGET/test-classes" "$WORK/test-aars.txt"

# 2. stub framework package (package id 0x01) with the newer attrs, built by aapt v1 (-x)
aapt package -f -x -M "$STUB_SRC/AndroidManifest.xml" -S "$STUB_SRC/res" \
  -F "$WORK/android-stub.apk"

# 3. library res dirs; "package R.txt" pairs for the library R classes
LIB_RES=()
: > "$WORK/lib-symbols.txt"
while read -r dir; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && [ -s "$dir/R.txt" ]; then
    echo "$pkg $dir/R.txt" >> "$WORK/lib-symbols.txt"
  fi
  # the old support libraries (com.android.support) redeclare AndroidX's attributes with other
  # formats; their resources stay out, their R classes take AndroidX's ids of the same names
  case $(basename "$dir") in com.android.support.*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
    LIB_RES+=("$dir/res")
  fi
done < "$WORK/main-aars.txt"
ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")

mkdir -p "$WORK/flat"
OVERLAYS=()
i=0
for res in "${LIB_RES[@]}"; do
  i=$((i + 1))
  out=$WORK/flat/lib$i-$(basename "$(dirname "$res")").zip
  aapt2 compile --dir "$res" -o "$out"
  OVERLAYS+=(-R "$out")
done
aapt2 compile --dir "$APP_RES" -o "$WORK/flat/app.zip"
# libraries first, the app last: a later -R overrides an earlier one; src/build/stable-ids.txt gives the ids
# that the code names by number (FlightFormPassengerFragment$$ViewBinder) those numbers
link() {
  aapt2 link -o "$APK" --stable-ids "$BASEDIR/src/build/stable-ids.txt" \
    -I "$FRAMEWORK" -I "$WORK/android-stub.apk" \
    --manifest "$MANIFEST" "${ASSET_ARGS[@]}" \
    --java "$GEN" --custom-package "$APP_PACKAGE" --output-text-symbols "$WORK/R.txt" \
    --auto-add-overlay "${OVERLAYS[@]}" -R "$WORK/flat/app.zip"
}
link
# the support libraries' resources that AndroidX lacks (src/build/SupportRes.java), linked after the
# libraries, so that their R classes hold every symbol the support classes read
"${JDK:+$JDK/bin/}java" "$BASEDIR/src/build/SupportRes.java" "$WORK/R.txt" "$WORK/main-aars.txt" "$WORK/support-res"
if [ -d "$WORK/support-res" ]; then
  aapt2 compile --dir "$WORK/support-res" -o "$WORK/flat/support.zip"
  OVERLAYS+=(-R "$WORK/flat/support.zip")
  link
fi

# 4. library R classes
"${JDK:+$JDK/bin/}java" "$BASEDIR/src/build/RClasses.java" "$WORK/R.txt" "$WORK/lib-symbols.txt" "$GEN"

echo "aapt.sh: linked $((${#LIB_RES[@]} + 1)) res dirs, R for $APP_PACKAGE + $(wc -l < "$WORK/lib-symbols.txt") AAR packages -> $APK"
