#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) with: <basedir> <target dir>.
# 1. copies src/main/java to target/generated-sources/app, leaving out the files that
#    tools/excluded-sources.txt names (the README says why each is left out)
# 2. unpacks each AAR copied by maven-dependency-plugin into target/aar/{main,test}/*.aar and
#    puts its classes.jar (and libs/*.jar) into target/classes or target/test-classes
# 3. runs aapt (v1): src/main/res + the res of every AAR -> target/resources.ap_ and
#    R.java for the app package, the other R packages the code imports and each AAR package.
set -euo pipefail
BASE=$1; TARGET=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
OUT_J=$TARGET/generated-sources/aapt
APP=$TARGET/generated-sources/app

rm -rf "$APP"; mkdir -p "$APP"
cp -r "$BASE/src/main/java/." "$APP/"
shopt -s globstar nullglob
while IFS= read -r line || [ -n "$line" ]; do
  line=${line%%#*}; line=${line%"${line##*[![:space:]]}"}
  [ -n "$line" ] || continue
  for f in "$APP"/$line; do rm -rf "$f"; done
done < "$BASE/tools/excluded-sources.txt"
shopt -u globstar nullglob

unpack() { # $1 = dir of .aar files, $2 = classes destination
  local f d
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d=$TARGET/aars/$(basename "$f" .aar)
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
  done
}
rm -rf "$TARGET/aars"
unpack "$TARGET/aar/main" "$TARGET/classes"
unpack "$TARGET/aar/test" "$TARGET/test-classes"

res_args=(-S "$BASE/src/main/res")   # app res first: it wins
# R packages the code imports beside the app's own (decompiled references to app resources)
pkgs=(com.lornetia.luping com.dalnomex.tools com.dalnomex.tools.videoedit com.galrozo.qingshaonian
      com.hhjz.adlib com.svkj.basemvvm com.bytedance.pangrowthsdk com.bytedance.sdk.djx.djxsdk_lite
      com.bytedance.sdk.nov.novsdk_core com.kwad.sdk com.qq.e androidx.databinding.library)
for f in "$TARGET"/aar/main/*.aar; do
  [ -e "$f" ] || continue
  d=$TARGET/aars/$(basename "$f" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only syntax that aapt1 rejects: <id name=".."/> and a format on an android: attr
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name=#<item type="id" name=#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    # aapt1 resolves ids in document order: make forward references (@id/x) declare the id
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
      [ -n "$p" ] && pkgs+=("$p")
    fi
  fi
done
# aapt1 refuses asset names that are not ASCII: it gets a copy without them, jar adds them after it
assets=(); if [ -d "$BASE/src/main/assets" ]; then
  rm -rf "$TARGET/assets"; cp -r "$BASE/src/main/assets" "$TARGET/assets"
  find "$TARGET/assets" -type f -name '*[! -~]*' -delete; assets=(-A "$TARGET/assets"); fi
rm -rf "$OUT_J"; mkdir -p "$OUT_J"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" "${assets[@]}" \
  -J "$OUT_J" --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)" \
  -F "$TARGET/resources.ap_"
[ -d "$BASE/src/main/assets" ] && (cd "$BASE/src/main" && find assets -type f -name '*[! -~]*' \
  -exec jar --update --no-manifest --no-compress --file "$TARGET/resources.ap_" {} +)
