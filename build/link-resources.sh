#!/bin/bash
# Links the app's resources with those of its AARs through Debian's aapt, and makes the R classes.
# aapt 1 reads the AARs' res only after three rewrites, done on a copy:
#   <id name="x"/> -> <item type="id" name="x"/>; no format on <attr name="android:..."/> in a
#   declare-styleable; @id/ -> @+id/ in layouts.
# target/classes is made anew each build (the AARs' classes only), so no stale class of the app can stand in
# for a source that no longer compiles.
# Usage: build/link-resources.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1; framework=$2
aars=$target/aars; res=$target/aar-res; rdir=$target/generated-sources/r
rm -rf "$aars" "$res" "$rdir" "$target/classes"; mkdir -p "$aars" "$res" "$rdir" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  mkdir -p "$aars/$(basename "$aar" .aar)" && unzip -qo "$aar" -d "$aars/$(basename "$aar" .aar)"
done
args=(); packages=(com.alsabex.selfcare com.alsabex.quilt.android com.alsabex.commonui.android
  com.alsabex.instrumentation com.alsabex.selfcare.zendesk com.mellano.iot.mobile.esim.sdk
  androidx.databinding.library)
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  if [ -f "$dir/classes.jar" ]; then
    unzip -qo "$dir/classes.jar" -d "$target/classes"
  fi
  [ -f "$dir/AndroidManifest.xml" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  cp -r "$dir/res" "$res/$name"
  find "$res/$name" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
  find "$res/$name" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  args+=(-S "$res/$name")
done
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^mx.wimmx.att$' | grep -v '^$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$framework" -J "$rdir" --extra-packages "$extra" -F "$target/app.ap_"
