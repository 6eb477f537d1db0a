#!/usr/bin/env bash
# Compiles the app's resources together with every unpacked AAR's (Debian's aapt), writes R.java for the app
# and for each library package, the resource package that Robolectric reads, and puts the AARs' classes on the
# class path (target/classes). Run by Maven at generate-sources; $1 is the build directory.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] || { echo "needs: apt-get install -y aapt android-framework-res" >&2; exit 1; }
work=$target/aapt
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work/res" "$target/generated-sources/r" "$target/classes" "$target/test-classes/com/android/tools"
for file in "$target"/aar-files/*.aar; do
  dir=$target/aars/$(basename "$file" .aar)
  [ "$dir" -nt "$file" ] || { rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$file" -d "$dir"; }
done
args=()
packages=(com.tools.base com.obraren.update)
for aar in "$target"/aars/*/; do
  name=$(basename "$aar")
  case $name in androidx.test.monitor*) continue ;; esac   # test-only: on the test class path through surefire
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes"
  for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"; done
  case $name in com.android.support.*|android.arch.*) continue ;; esac   # classes only (ARouter's instanceof check)
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    cp -r "$aar/res" "$work/res/$name"
    # aapt v1 rejects three forms in newer res: rewrite the copies
    find "$work/res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)" */>#<attr name="\1"/>#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*" */>#<attr name="\1"/>#g' {} +
    find "$work/res/$name" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    args+=(-S "$work/res/$name")
  fi
  if [ -s "$aar/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets" ) \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.quavafen.template
android_merged_assets=$base/src/main/assets
PROPS
