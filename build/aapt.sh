#!/bin/bash
# Build step for AARs with Debian aapt (v1), run by exec-maven-plugin in generate-sources.
#  1. unzip each target/aar-files/*.aar (copied there by maven-dependency-plugin)
#  2. put every AAR's classes.jar (and libs/*.jar) into target/classes
#     (and androidx.test AARs that Robolectric itself needs into target/test-classes)
#  3. make AGP/aapt2-era values.xml digestible by aapt v1
#  4. aapt package: R.java for the app + every AAR package, and a binary resources apk
set -euo pipefail
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/generated-sources/r" "$T/classes" "$T/test-classes" "$T/aars"
RES=(-S src/main/res)
PKGS=()
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d="$T/aars/$n"
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # rewrite aapt2-era res (macros, <id/>, fractions, -v30+ dirs, android:lStar) for aapt v1
    python3 "$(dirname "$0")/aar-fix.py" "$d/res"
    RES+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
for f in "$T"/aar-test-files/*.aar; do
  [ -e "$f" ] || continue
  unzip -p "$f" classes.jar > "$T/tmp-classes.jar"; unzip -qo "$T/tmp-classes.jar" -d "$T/test-classes"; rm "$T/tmp-classes.jar"
done
rm -rf "$T/classes/META-INF" "$T/test-classes/META-INF"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
set -x
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${RES[@]}" \
  -I "$FW" -J "$T/generated-sources/r" \
  --custom-package com.quatebex.hindihorrorstories --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"
# android:lStar (API 31) was dropped from ColorStateListItem above; core >= 1.7 still reads
# R.styleable.ColorStateListItem_android_lStar, so alias it to the app-namespace lStar index
find "$T/generated-sources/r" -name R.java -exec sed -i \
  's/^\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
