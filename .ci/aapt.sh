#!/usr/bin/env bash
# Compiles the app's and the AARs' resources with Debian's aapt: R for every package, and the resource apk Robolectric reads.
set -e
cd "$(dirname "$0")/.."
mkdir -p target/classes target/generated-sources/r
res=(-S src/main/res)
pkgs=(com.bfy.adlibrary)
for a in target/aar/*.aar; do
  d=${a%.aar}
  unzip -qo "$a" -d "$d"
  # an AAR's classes: its classes.jar (skipped when empty) and the jars in its libs/
  for j in "$d/classes.jar" "$d"/libs/*.jar; do if [ -f "$j" ] && unzip -Z1 "$j" >/dev/null; then unzip -qo "$j" -d target/classes; fi; done
  if [ -f "$d/res/values/values.xml" ]; then
    sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|' "$d/res/values/values.xml"
  fi
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# the first commit already holds R for these two packages
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v -x -e androidx.lifecycle.runtime -e androidx.lifecycle.viewmodel.savedstate | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$extra" -F target/resources.ap_
