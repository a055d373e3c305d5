#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes.jar into target/classes, res/ for aapt)
# and makes R with Debian's aapt over src/main/res and every library's res.
set -e
cd "$(dirname "$0")/.."
res=(); pkgs=()
mkdir -p target/classes
for a in target/aars/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && jar xf "../$(basename "$a")" classes.jar AndroidManifest.xml res libs 2>/dev/null || true)
  [ -f "$d/classes.jar" ] && (cd target/classes && jar xf "../../$d/classes.jar")
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd target/classes && jar xf "$(realpath "../../$j")"); done
  if [ -d "$d/res" ]; then
    # aapt 1 reads neither <id name=..> in values nor a format on a framework attribute
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
rm -f target/classes/META-INF/*.SF target/classes/META-INF/*.RSA target/classes/META-INF/*.DSA
rm -rf target/generated-sources/r; mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F target/resources.ap_
mkdir -p target/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=ir.normevia.idpay\n' \
  "$PWD/target/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > target/test-classes/com/android/tools/test_config.properties
