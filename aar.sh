#!/usr/bin/env bash
# Run by Maven in generate-sources. Maven puts no AAR on a class path, so this unpacks each AAR
# listed in <target>/aars.txt, puts the classes of its classes.jar (and libs/*.jar) into
# <target>/classes, and runs Debian's aapt once over the app's res/ and every AAR's res/: aapt
# writes R.java for the app and for each AAR package into <generated dir>, and
# <target>/resources.ap_, the resources that Robolectric loads.
set -euo pipefail
target=$1
generated=$2
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$framework" ]; then
    echo "aar.sh: needs Debian's aapt, android-framework-res and unzip: apt-get install aapt android-framework-res unzip" >&2
    exit 1
fi
cd "$(dirname "$0")"
mkdir -p "$target/classes" "$target/aars" "$generated"
IFS=: read -ra aars < "$target/aars.txt" || true
res=()
packages=()
for aar in "${aars[@]}"; do
    dir="$target/aars/$(basename "$aar" .aar)"
    rm -rf "$dir"
    unzip -q "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then
            unzip -qo "$jar" -d "$target/classes"
        fi
    done
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res[@]}" --extra-packages "$extra" -J "$generated" -F "$target/resources.ap_"
