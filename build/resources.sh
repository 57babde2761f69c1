#!/usr/bin/env bash
# Makes R for the app and for every library package, and the resource file that Robolectric loads,
# with Debian's aapt: resources.sh <build directory> <generated sources directory>.
# This old aapt needs two changes in copies of the libraries' res/values*/*.xml: no format= on an
# <attr name="android:..."> and <id name="X"/> written as <item type="id" name="X"/>.
set -euo pipefail
target=$1
out=$2
fixed=$target/aar-res
rm -rf "$fixed"
mkdir -p "$fixed" "$out"
dirs=()
packages=()
for aar in "$target"/aar/*/; do
  name=$(basename "$aar")
  [ -f "$aar/AndroidManifest.xml" ] || continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    cp -r "$aar/res" "$fixed/$name"
    find "$fixed/$name" -path '*/values*/*.xml' -exec perl -0pi -e '
      s/(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g;
      s/(<attr\b[^>]*?)\s+format="[^"]*"(?=[^>]*name="android:)/$1/g;
      s/<id\s+name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g' {} +
    dirs+=(-S "$fixed/$name")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out" --extra-packages "$extra" \
  -F "$target/app.ap_"
