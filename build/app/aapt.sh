#!/usr/bin/env bash
# Links the app's res with the AARs' res (unpacked by android-libs) through Debian's aapt v1:
# R.java for the app, for com.mellaren.mylibrary and for each library package, and
# resources.ap_, which Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
root=$1 aars=$2 target=$3
res_args=()
for d in "$aars"/*/res; do [ -n "$(ls -A "$d")" ] && res_args+=(-S "$d"); done
packages=com.mellaren.mylibrary:$(paste -sd: "$aars/packages.txt")
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  --extra-packages "$packages" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.mellaren.networkwidget
PROPS
