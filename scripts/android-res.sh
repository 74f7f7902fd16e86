#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes) and runs aapt:
# R.java for the app and the AARs, and the resource APK Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=()
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then mkdir -p "$d"; unzip -qo "$aar" -d "$d"; fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
P
