#!/usr/bin/env bash
# Called by pom.xml: unpacks the AARs that Maven copied to target/aar, puts their classes on the
# class paths (androidx.test's on the test one), and runs Debian's aapt to make R for the app and
# for every AAR package, and the resource package that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar-unpacked
mkdir -p $t/aar-unpacked $t/classes $t/test-classes $t/generated-sources/r
res=(-S res)
packages=()
for aar in $t/aar/*.aar; do
    dir=$t/aar-unpacked/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    case $(basename "$aar") in
        androidx.test.*) out=$t/test-classes ;;
        *) out=$t/classes
           [ -d "$dir/res" ] && res+=(-S "$dir/res") ;;
    esac
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
aapt package -f -m --auto-add-overlay -M AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r -F $t/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
