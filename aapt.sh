#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (cwd = project dir), after dependency:copy-dependencies
# has put every AAR in target/aars. Needs Debian's `aapt` and `android-framework-res`.
set -euo pipefail
T=target; X=$T/aar-x; GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
res=(); pkgs=()
for aar in "$T"/aars/*.aar; do
  d="$X/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  # the AAR's code goes straight into target/classes: on the compile, test and runtime classpath
  # an AAR still compiled against the old support library is rewritten to AndroidX, as Gradle's Jetifier does
  if [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" | grep -ac 'android/support/')" != 0 ]; then
    java -cp "$T/tools/*" tools/Jetify.java "$d/classes.jar" "$d/classes.jar"
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
  # an R class for every library that has resources (its code reads <its package>.R at run time)
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# aapt2-only syntax found in AAR values that Debian's aapt (v1) rejects: the <id name=".."/> shorthand,
# and a format= on a framework attribute named inside a declare-styleable
find "$X" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name=#<item type="id" name=#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
# aapt v1 has no forward references to ids (@id/x used above the @+id/x): declare every @+id up front
mkdir -p "$X/ids/values"
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$X"/*/res | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'; } > "$X/ids/values/ids.xml"
res+=(-S "$X/ids")
extra=$(IFS=:; echo "com.zhangkongapp.joke.mvvmframe:${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I "$FRAMEWORK" \
  --extra-packages "$extra" -J "$GEN" -F "$T/resources.ap_"
# Robolectric's binary-resources mode finds the app through this file on the test classpath
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.welvalin.app
PROPS
