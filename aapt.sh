#!/usr/bin/env bash
# Turns the AARs that Maven copied into target/aars into a classpath and resources: each AAR's
# classes go into target/classes (test-only ones into target/test-classes), and Debian's aapt
# builds R (for the app, app.base, the data-binding stand-in and every library with resources) and
# the resource package that Robolectric loads. Usage: aapt.sh <framework-res.apk>
set -euo pipefail
framework=$1
out=target
mkdir -p "$out/classes" "$out/test-classes" "$out/generated-sources/r"
res_args=(-S src/main/res -S stubs/res)
packages=app.base:androidx.databinding.library
for aar in "$out"/aars/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 reads <id name="x"/> (aapt2's form) only as <item type="id" name="x"/>.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res_args+=(-S "$dir/res")
        packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    fi
done
# Test-only AARs (androidx.test's monitor, which Robolectric needs) join the test classpath.
for aar in "$out"/test-aars/*.aar; do
    [ -f "$aar" ] && unzip -q -o -j "$aar" classes.jar -d "${aar%.aar}" && unzip -q -o "${aar%.aar}/classes.jar" -d "$out/test-classes"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
    -A src/main/assets -I "$framework" -J "$out/generated-sources/r" \
    -F "$out/resources.ap_" --extra-packages "$packages"
