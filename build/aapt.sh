#!/usr/bin/env bash
# Android resource + AAR step of the plain Maven build. Run by exec-maven-plugin in
# generate-sources, after maven-dependency-plugin copied the AAR files to
# $BUILD_DIR/aar/main (compile+runtime scope) and $BUILD_DIR/aar/test (test-only).
#
#  1. explodes every AAR into $BUILD_DIR/aar/exploded/<artifact>-<version>/
#  2. rewrites aapt2-only syntax in the AARs' res/values*/ so that aapt v1 accepts it
#  3. puts each AAR's classes.jar (+ libs/*.jar) into target/classes (test-only AARs
#     into target/test-classes), so Maven's own class paths see them
#  4. aapt (v1, Debian) merges app res + all AAR res (--auto-add-overlay), writes R.java
#     for the app package + extra packages + every AAR package that has resources,
#     and the binary resource APK that Robolectric loads. Besides framework-res.apk
#     (API 29) it gets a second -I: build/android-extra, a stand-in "android" package
#     holding the public attrs of API 30-35 at their real ids (android:lStar, ...)
#  5. compiles the R classes straight into target/classes (faster than handing ~50 MB
#     of R.java to kotlinc and javac)
#  6. writes com/android/tools/test_config.properties into target/test-classes
# Skips all of it when nothing it reads changed since the last run.
#
# Needs: aapt + android-framework-res (Debian), unzip, perl. CI: build/install-android-tools.sh
set -euo pipefail

: "${BUILD_DIR:?}" "${APP_MANIFEST:?}" "${APP_RES:?}" "${APP_PACKAGE:?}"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
EXTRA_PACKAGES=${EXTRA_PACKAGES:-}          # colon-separated, e.g. com.splits.installer
APP_ASSETS=${APP_ASSETS:-}
JAVAC=${JAVAC:-javac}
HERE=$(cd "$(dirname "$0")" && pwd)

AAR_MAIN=$BUILD_DIR/aar/main
AAR_TEST=$BUILD_DIR/aar/test
EXPLODED=$BUILD_DIR/aar/exploded
ANDROID_OUT=$BUILD_DIR/android
R_SRC=$ANDROID_OUT/r-src
APK=$ANDROID_OUT/resources.apk
EXTRA_APK=$ANDROID_OUT/android-extra.apk
CLASSES=$BUILD_DIR/classes
TEST_CLASSES=$BUILD_DIR/test-classes
TEST_CONFIG=$TEST_CLASSES/com/android/tools/test_config.properties
STAMP=$ANDROID_OUT/.stamp

for tool in "$AAPT" unzip perl; do
  command -v "$tool" >/dev/null || { echo "aapt.sh: '$tool' not found; run build/install-android-tools.sh (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "aapt.sh: $FRAMEWORK_RES missing; apt-get install android-framework-res" >&2; exit 1; }

IFS=: read -r -a RES_DIRS <<< "$APP_RES"

# ---- up to date? -------------------------------------------------------------
# AAR files are re-copied on every build (fresh mtimes), so they count by name + size;
# the app's own inputs and this folder count by mtime.
SIGNATURE="$APP_PACKAGE|$EXTRA_PACKAGES|$APP_RES|$(cd "$BUILD_DIR/aar" 2>/dev/null && find main test -name '*.aar' -printf '%p:%s ' 2>/dev/null | tr ' ' '\n' | sort | paste -sd' ')"
if [ -f "$STAMP" ] && [ -f "$APK" ] && [ -f "$TEST_CONFIG" ] && [ -d "$CLASSES/${APP_PACKAGE//.//}" ]; then
  changed=$(find "${RES_DIRS[@]}" "$APP_MANIFEST" "$HERE" ${APP_ASSETS:+"$APP_ASSETS"} -newer "$STAMP" -print -quit 2>/dev/null || true)
  if [ -z "$changed" ] && [ "$(cat "$STAMP")" = "$SIGNATURE" ]; then
    echo "aapt.sh: resources up to date"
    exit 0
  fi
fi
# new R ids: classes compiled against the old ones (constants are inlined) must be rebuilt
rm -rf "$EXPLODED" "$ANDROID_OUT" "$CLASSES" "$TEST_CLASSES"
mkdir -p "$EXPLODED" "$R_SRC" "$CLASSES" "$TEST_CLASSES" "$(dirname "$TEST_CONFIG")"

# ---- 1-3: explode AARs, fix res, extract classes -----------------------------
extract_classes() { # $1 = jar, $2 = destination dir, $3 = unique name
  local e rc=0
  unzip -qq -o "$1" -x 'META-INF/*' -d "$2" 2>/dev/null || rc=$?
  [ $rc -eq 0 ] || [ $rc -eq 11 ] || { echo "aapt.sh: unzip $1 failed ($rc)" >&2; exit 1; }  # 11: only META-INF
  # Kotlin module metadata: names can clash between AARs, the file name itself is irrelevant
  for e in $(unzip -Z1 "$1" 'META-INF/*.kotlin_module' 2>/dev/null); do
    mkdir -p "$2/META-INF"; unzip -p "$1" "$e" > "$2/META-INF/$3.$(basename "$e")"
  done
  for e in $(unzip -Z1 "$1" 'META-INF/services/*' 2>/dev/null | grep -v '/$'); do
    mkdir -p "$2/META-INF/services"; unzip -p "$1" "$e" >> "$2/META-INF/services/$(basename "$e")"
  done
}

LIB_RES=() LIB_ASSETS=() PACKAGES=()
for scope in main test; do
  dir=$BUILD_DIR/aar/$scope
  [ -d "$dir" ] || continue
  dest=$CLASSES; [ $scope = test ] && dest=$TEST_CLASSES
  for aar in "$dir"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    x=$EXPLODED/$name
    mkdir -p "$x"; unzip -qq -o "$aar" -d "$x"
    [ -f "$x/classes.jar" ] && extract_classes "$x/classes.jar" "$dest" "$name"
    for lib in "$x"/libs/*.jar; do [ -e "$lib" ] && extract_classes "$lib" "$dest" "$name.$(basename "$lib" .jar)"; done
    [ $scope = main ] || continue
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
      # aapt2-only syntax -> aapt v1:  <id name=".."/> -> <item type="id" .../>;
      # <attr name="android:x" format=".."/> (re-declared framework attr) -> no format
      find "$x/res" -path '*/values*' -name '*.xml' -exec perl -pi -e '
        s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
        s{<attr\b([^>]*)>}{ my $a=$1; $a=~s/\s+format="[^"]*"// if $a=~/name="android:/; "<attr$a>" }ge;' {} +
      LIB_RES+=(-S "$x/res")
    fi
    [ -d "$x/assets" ] && LIB_ASSETS+=(-A "$x/assets")
    # an R class is needed for every library whose code uses resources (non-empty R.txt)
    if [ -s "$x/R.txt" ]; then
      pkg=$(perl -ne 'if (/<manifest\b/ .. />/) { if (/\bpackage="([^"]+)"/) { print $1; exit } }' "$x/AndroidManifest.xml")
      [ -n "$pkg" ] && PACKAGES+=("$pkg")
    fi
  done
done

# ---- 4: aapt ----------------------------------------------------------------
# Stand-in "android" package with the public attrs of API 30-35 (framework-res.apk is API 29)
"$AAPT" package -f -x -M "$HERE/android-extra/AndroidManifest.xml" -S "$HERE/android-extra/res" -F "$EXTRA_APK"

APP_S=(); for r in "${RES_DIRS[@]}"; do [ -d "$r" ] && APP_S+=(-S "$r"); done
ASSETS=(); [ -n "$APP_ASSETS" ] && [ -d "$APP_ASSETS" ] && ASSETS+=(-A "$APP_ASSETS")
[ -n "$EXTRA_PACKAGES" ] && IFS=: read -r -a EXTRA <<< "$EXTRA_PACKAGES" && PACKAGES+=("${EXTRA[@]}")
EXTRA_ARG=$(printf '%s\n' "${PACKAGES[@]}" | grep -vx "$APP_PACKAGE" | sort -u | paste -sd:)

CMD=("$AAPT" package -f -m --auto-add-overlay
  -M "$APP_MANIFEST" "${APP_S[@]}" "${LIB_RES[@]}" "${ASSETS[@]}" "${LIB_ASSETS[@]}"
  -I "$FRAMEWORK_RES" -I "$EXTRA_APK"
  -J "$R_SRC" ${EXTRA_ARG:+--extra-packages "$EXTRA_ARG"}
  -F "$APK")
printf '%q ' "${CMD[@]}" > "$ANDROID_OUT/aapt-command.txt"; echo >> "$ANDROID_OUT/aapt-command.txt"
# the stand-in package triggers two harmless warnings per lookup of an API 30+ attr: drop them
"${CMD[@]}" 2> >(grep -v 'ResourceType W .*\(entry index(.*) is beyond type entryCount\|ResTable_typeSpec entry count inconsistent\)' >&2)

# ---- 5: compile R -----------------------------------------------------------
find "$R_SRC" -name R.java > "$ANDROID_OUT/r-files.txt"
"$JAVAC" -nowarn -encoding UTF-8 --release 17 -implicit:none -d "$CLASSES" @"$ANDROID_OUT/r-files.txt"

# ---- 6: Robolectric's build-system API (read by RobolectricTestRunner / DefaultManifestFactory)
cat > "$TEST_CONFIG" <<EOF
android_merged_manifest=$APP_MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
EOF

echo "$SIGNATURE" > "$STAMP"
echo "aapt.sh: $(wc -l < "$ANDROID_OUT/r-files.txt") R classes, $((${#LIB_RES[@]} / 2)) AAR res dirs -> $APK (command: $ANDROID_OUT/aapt-command.txt)"
