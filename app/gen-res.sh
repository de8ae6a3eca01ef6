#!/usr/bin/env bash
# Makes R (every package that needs one) and the resource apk with Debian's aapt 1, and writes the
# test_config.properties that Robolectric reads. Args: <repo root> <target dir> <unpacked AARs dir>.
set -euo pipefail
root="$1"; t="$2"; aars="$3"
fw=/usr/share/android-framework-res/framework-res.apk
libres="$t/lib-res"; gen="$t/generated-sources/r"
rm -rf "$libres" "$gen"; mkdir -p "$libres" "$gen" "$t/generated-test-resources/robolectric/com/android/tools"
# The renamed android:lStar needs a declaration of its own.
mkdir -p "$libres/_lstar/values"
echo '<resources><attr name="android_lStar" format="float"/></resources>' > "$libres/_lstar/values/attrs.xml"
args=(-S "$libres/_lstar"); pkgs=()
for d in "$aars"/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ]; then
    # aapt 1 rejects <id name="x"/> and android:lStar (API 31): rewrite the copies.
    cp -r "$d/res" "$libres/$n"
    find "$libres/$n" -name '*.xml' -print0 | xargs -0 sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' \
      -e 's#android:lStar#android_lStar#g'
    args+=(-S "$libres/$n")
  fi
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
# The API 29 framework has no android:dataExtractionRules (API 31): aapt gets a copy without it;
# Robolectric reads the manifest itself.
sed '/android:dataExtractionRules=/d' "$root/src/main/AndroidManifest.xml" > "$t/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay -M "$t/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
  -I "$fw" -J "$gen" --extra-packages "$extra" -F "$t/resources.ap_"
cat > "$t/generated-test-resources/robolectric/com/android/tools/test_config.properties" <<P
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.dranorel.dbdj
P
