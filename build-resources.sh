#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR libraries onto the class paths and runs
# Debian's aapt over src/main/res and the AARs' res/, writing R.java for every R package the code
# imports and the binary resources that Robolectric loads.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")" && pwd)"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/aapt"

res_args=()
packages=""
unpack() { # $1 aar folder, $2 class output
  for aar in "$target/aars/$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$target/aar/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
      # Built on the old support library (ViewPager; material-dialogs and linear-layout-manager' RecyclerView) while the tree hands them AndroidX's: jetified whole (classes and res layouts), as Android's build does.
      case "$aar" in */pagerslidingtabstrip-*|*/core-0.9.6.0.aar|*/linear-layout-manager-*) java -cp "$target/plugins/jetifier/*" "$base/Jetify.java" "$aar" "$dir.jetified.aar" \
        && unzip -q -o "$dir.jetified.aar" -d "$dir" && rm "$dir.jetified.aar";; esac
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2" -x 'META-INF/*' || [ $? = 11 ]; unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || true; fi
      done
      touch "$dir"
    fi
    # The old support library (classes only, for material-dialogs) clashes with AndroidX's resources.
    if [ "$1" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] \
       && ! grep -q 'package="android\.support' "$dir/AndroidManifest.xml"; then
      res_args+=(-S "$dir/res")
      packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
    # The AARs' assets (such as threetenabp's time zone data) are merged with the app's, as Android's build does.
    if [ "$1" = main ] && [ -d "$dir/assets" ]; then mkdir -p "$target/assets"; cp -r "$dir/assets/." "$target/assets/"; fi
  done
}
unpack main "$target/classes"
unpack test "$target/test-classes"

# R packages that the project's code imports or uses without an import; packages whose R is
# hand-written in the tree (fixed ids pinned in res/values/public.xml) are not listed.
own="com.hannesdorfmann.httpkit:com.tickaroo.kicker.login:com.tickaroo.kickerlib.core:com.tickaroo.kickerlib.model"
own="$own:com.tickaroo.kickerlib.ui:com.tickaroo.kickerlib.ui.common:com.tickaroo.kickerlib.ui.common.views"
own="$own:com.tickaroo.kickerlib.ui.model:com.tickaroo.kickerlib.uiV6.common.model:com.tickaroo.kickerlib.uiv6"
own="$own:com.tickaroo.kickerlib.uiv6.common:com.tickaroo.kickerlib.uiv6.common.views:com.tickaroo.kickerlib.uiv6.model"
own="$own:com.tickaroo.kickerlib.uiv6.resources:com.tickaroo.kickerlib.imageloader.core"
own="$own:com.tickaroo.kickerlib.imageloader.picasso:com.tickaroo.tiklib.mvp.dagger:com.tickaroo.tiklib.display:io.tellavik.player"

if [ -d "$base/src/main/assets" ]; then mkdir -p "$target/assets"; cp -r "$base/src/main/assets/." "$target/assets/"; fi
assets=()
[ -d "$target/assets" ] && assets=(-A "$target/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 24 --target-sdk-version 34 \
  -M "$base/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" --extra-packages "$own$packages" \
  -J "$target/generated-sources/aapt" -F "$target/resources.ap_"

# The library's R names a fragment_profile of its own (KikBaseProfileFragment's ListView), which the app's layout of that
# name (ProfileDescriptionFragment's RecyclerView) overrides in one resource table: the library's R points at its copy.
lib_r="$target/generated-sources/aapt/com/tickaroo/kickerlib/core/R.java"
lib_id=$(sed -n 's/.* kickerlib_fragment_profile=\(0x[0-9a-f]*\);/\1/p' "$lib_r")
sed -i "s/ fragment_profile=0x[0-9a-f]*;/ fragment_profile=$lib_id;/" "$lib_r"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.tickaroo.kickertippspiel
PROPS
