#!/usr/bin/env bash
# Android side of the Maven build (called by pom.xml in generate-sources):
# unpacks the AARs' classes into the class paths, fixes what Debian's aapt v1 (API 29) can't read in
# their res/, and links the app's and the AARs' resources into R classes and a resource package
# that Robolectric reads (test_config.properties).
set -euo pipefail
T=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/aar" "$T/generated-sources/r"

unpack() { # $1 aar, $2 classes dir
  local aar=$1 out=$2 name d
  name=$(basename "$aar" .aar); d="$T/aar/$name"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qq -o "$aar" -d "$d" -x 'jni/*' 'aapt/*' 'lint.jar' 'proguard.txt'
    fixres "$d"
    touch "$d/.done"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$out" -x 'META-INF/*' 'module-info.class'
  done
  return 0
}

fixres() { # aapt v1 can't read some aapt2-era res
  local d=$1
  [ -d "$d/res" ] || return 0
  rm -rf "$d/res/values-v31" "$d/res/values-v30"
  find "$d/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g'
}

packages=()
resdirs=()
for aar in "$T"/aars/*.aar; do
  [ -f "$aar" ] || continue
  unpack "$aar" "$T/classes"
  d="$T/aar/$(basename "$aar" .aar)"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && resdirs+=(-S "$d/res")
done
for aar in "$T"/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  [ -f "$T/aars/$(basename "$aar")" ] && continue
  unpack "$aar" "$T/test-classes"
done

MANIFEST=$ROOT/src/main/AndroidManifest.xml
[ -f "$MANIFEST" ] || { echo "android.sh: no manifest yet, no R"; exit 0; }
packages+=(com.talrator.mysdk.core com.talrator.mysdk.api com.talrator.mysdk.multi_login
           com.talrator.plugins.bytedance.ads com.talrator.plugins.tencent.ads com.talrator.plugins.wechat.billing
           com.talrator.plugins.alipay.billing)
# the ad SDK shell's R (LiveApiUtils' anims, the download library's compliance screens) and Baidu's proxy R
# (DrawableUtil's drawables)
packages+=(com.bytedance.sdk.openadsdk com.baidu.mobads.proxy)
packages+=(com.kwad.sdk) # the ad SDK's shake prompt (com/kwad)
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
app_res=()
[ -d "$ROOT/src/main/res" ] && app_res=(-S "$ROOT/src/main/res")
aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${app_res[@]}" "${resdirs[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
