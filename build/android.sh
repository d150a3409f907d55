#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the unpacked AARs' classes on the class path,
# links the resources with Debian's aapt (the app's R, each library's R, the resources apk that
# Robolectric reads), copies the sources that are in the build to target/build-src, and writes
# Robolectric's test_config.properties.
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
root=$PWD
t=$root/target

# 1. AAR classes (and the jars some AARs hold) into target/classes, once for each AAR
mkdir -p "$t/classes"
for aar in "$t"/aars/*.aar; do
  d=${aar%.aar}
  [ -d "$d" ] && continue
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$t/classes"
  done
  # aapt 10 reads no <id name="…"/> tags: rewrite them as items
  [ -f "$d/res/values/values.xml" ] && sed -i 's|<id name="\([^"]*\)"[ ]*/>|<item type="id" name="\1"/>|g' "$d/res/values/values.xml"
  # nor android:lStar (API 31, core >= 1.7): a local attr keeps core's R.styleable.ColorStateListItem_android_lStar
  [ -f "$d/res/values/values.xml" ] && sed -i 's|<attr name="android:lStar"/>|<attr format="float" name="android_lStar"/>|' "$d/res/values/values.xml"
done

# 2. resources
res_args=(-S src/main/res)
packages=app
for d in "$t"/aars/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
rm -rf "$t/generated-sources/r"
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -A src/main/assets -I "$framework" --extra-packages "$packages" \
  -J "$t/generated-sources/r" -F "$t/resources.apk"

# 3. the sources in the build: src/main/java less build/not-yet-built.txt
rm -rf "$t/build-src"
cp -r src/main/java "$t/build-src"
shopt -s nullglob
( cd "$t/build-src"
  while IFS= read -r pattern; do
    case "$pattern" in ''|'#'*) continue;; esac
    for f in $pattern; do rm -f -- "$f"; done
  done < "$root/build/not-yet-built.txt" )

# 4. Robolectric's view of the app
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.caltanor.core
EOF
