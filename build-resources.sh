#!/usr/bin/env bash
# Builds the resource table with Debian's aapt2 (run by Maven at generate-sources):
# each AAR's classes go to target/classes, its resources and ours are linked into
# target/app.ap_, and the library R classes are generated. The app's own R stays the
# committed R.java, whose ids the table takes through --stable-ids.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/res-flat $T/generated-sources/r
mkdir -p $T/res-flat $T/aar-x $T/classes $T/generated-sources/r
flats=() pkgs=()
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-x/$name
    [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    pkgs+=("$pkg")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o $T/res-flat/$name.zip
        flats+=(-R $T/res-flat/$name.zip)
    fi
done
aapt2 compile --dir src/main/res -o $T/res-flat/app.zip
R=src/main/java/com/taldera/vehicleinventoryapp/R.java
awk '/public static final class/ {t=$5} /public static int/ {gsub(";","",$6); printf "com.taldera.vehicleinventoryapp:%s/%s = 0x%x\n", t, $4, $6}' $R > $T/stable-ids.txt
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com.taldera.vehicleinventoryapp$' | paste -sd:)
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml "${flats[@]}" -R $T/res-flat/app.zip \
    --auto-add-overlay --stable-ids $T/stable-ids.txt --java $T/generated-sources/r \
    --extra-packages "$extra" -o $T/app.ap_
rm -f $T/generated-sources/r/com/taldera/vehicleinventoryapp/R.java
