#!/bin/bash
# Unpacks the AARs that Maven copied to target/dependency: their classes go to target/classes,
# and aapt makes R (target/r) and the resource apk (target/res.apk) from their res and ours.
set -e
cd "$(dirname "$0")/target"
res=()
pkg=com.huantansheng.easyphotos
for aar in dependency/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d classes
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkg=$pkg:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
done
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J r -F res.apk --extra-packages "$pkg"
