#!/usr/bin/env bash
# Compiles src/main/res with the unpacked AARs' res (Debian's aapt 1) into the R classes of the app
# and of every AAR package, and into the resource apk that Robolectric loads.
# Each AAR's classes.jar (and libs/*.jar) is unpacked into the classes folder, as Maven puts no AAR
# on a class path.
# Usage: build/aapt.sh <target dir> <framework-res.apk>
set -e
target=$1
for file in "$target"/aar-files/*.aar; do
    aar=$target/aars/$(basename "$file" .aar)
    if [ ! -d "$aar" ]; then
        mkdir -p "$aar" && unzip -q -o "$file" -d "$aar"
        for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes"
        done
    fi
done
res=$target/aar-res
rm -rf "$res" && mkdir -p "$res"
dirs=() packages=(com.sahooz.library)
for aar in "$target"/aars/*/; do
    name=$(basename "$aar")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
    if [ -d "$aar/res" ]; then
        cp -r "$aar/res" "$res/$name"
        dirs+=(-S "$res/$name")
    fi
done
# aapt 1 reads an older resource format: ids declared as <id/>, redefined android: attr formats in
# styleables and forward "@id/" references need rewriting on these copies.
find "$res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -M src/main/AndroidManifest.xml -S src/main/res "${dirs[@]}" \
    -I "$2" -J "$target/generated-sources/r" -F "$target/res.apk"
