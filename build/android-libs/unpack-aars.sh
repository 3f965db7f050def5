#!/usr/bin/env bash
# Unpacks each AAR of target/aar-files: its classes into target/classes (this module's jar), its
# res into target/aars/<name>/res with the three edits that Debian's aapt v1 needs, and writes
# target/aars/packages.txt (one Java package per AAR that has resources).
set -euo pipefail
target=$1
out=$target/aars
[ -f "$out/.done" ] && [ "$out/.done" -nt "$target/aar-files" ] && exit 0
rm -rf "$out"; mkdir -p "$out" "$target/classes"
: > "$out/packages.txt"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    tr '\n' ' ' < "$dir/AndroidManifest.xml" | grep -o '<manifest[^>]*' | sed 's/.*package="\([^"]*\)".*/\1/' >> "$out/packages.txt"
  fi
done
rm -rf "$target/classes/META-INF"
touch "$out/.done"
