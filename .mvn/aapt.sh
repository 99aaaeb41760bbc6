# Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes on the class path
# (target/classes), compiles the app's resources with theirs into R sources and target/res.apk, and tells
# Robolectric where the manifest and the resources are.
set -e
t=target
rm -rf $t/aar-x $t/r
mkdir -p $t/aar-x $t/r $t/classes $t/test-classes/com/android/tools
res=""
pkgs=""
for aar in $t/aar/*.aar; do
    d=$t/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $t/classes; fi
    if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml -S src/main/res $res --extra-packages "${pkgs#:}" -J $t/r -F $t/res.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/res.apk" > $t/test-classes/com/android/tools/test_config.properties
