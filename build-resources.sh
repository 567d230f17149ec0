#!/usr/bin/env bash
# Unpacks the support library's AARs (classes into target/classes, Robolectric's test-only ones into
# target/test-classes), then one aapt run makes R and the resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/target"
mkdir -p classes test-classes/com/android/tools generated-sources/r
res=()
for aar in aar/main/*.aar aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    into=classes
    if [[ $aar == aar/test/* ]]; then
        [ -e "aar/main/$name.aar" ] && continue
        into=test-classes
    fi
    mkdir -p "aar/$name"
    (cd "aar/$name" && jar xf "../../$aar")
    (cd "$into" && jar xf "../aar/$name/classes.jar")
    if [ "$into" = classes ] && [ -d "aar/$name/res" ]; then res+=(-S "aar/$name/res"); fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
    --extra-packages android.support.compat:android.support.coordinatorlayout:android.support.v7.cardview:android.support.v7.recyclerview \
    -J generated-sources/r -F resources.apk
echo "android_resource_apk=$PWD/resources.apk" > test-classes/com/android/tools/test_config.properties
