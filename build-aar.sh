#!/bin/bash
# Unpacks the AARs that Maven copied and links the app's resources with aapt, making R.java and
# target/resources.ap_ (which Robolectric reads). Usage: build-aar.sh <target dir> <framework-res.apk>
set -e
target=$1; framework=$2; base=$(dirname "$0")
cd "$base"
rm -rf "$target/aar/x"
res_args=(); packages=()
unpack() { # $1 aar, $2 classes dir
    local dir=$target/aar/x/$(basename "$1" .aar)
    mkdir -p "$dir" "$2"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
}
for aar in "$target"/aar/main/*.aar; do
    unpack "$aar" "$target/classes"
    dir=$target/aar/x/$(basename "$aar" .aar)
    if [ -d "$dir/res" ]; then
        # aapt 10 reads neither <id name=.../> nor format= on android: attrs, nor @id before @+id.
        find "$dir/res" -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr[^>]*name="android:[^"]*")\s+format="[^"]*"#\1#g' \
            -e 's#(<attr)\s+format="[^"]*"(\s+name="android:[^"]*")#\1\2#g' {} +
        find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
for aar in "$target"/aar/test/*.aar; do
    [ -f "$target/aar/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_"
