#!/bin/bash
# Prepares the Android build: unpacks the AAR dependencies (their classes into target/classes, or
# target/test-classes for test-only ones), links src/main/res with the AARs' res through Debian's aapt
# and src/main/assets into target/resources.ap_ with the R classes, and copies the sources that compile (src/main/java and
# stubs/java, less build/excluded-sources.txt) to target/app-src.
set -euo pipefail
t=target
rm -rf $t/aar $t/generated-sources/r $t/app-src
mkdir -p $t/aar $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=(com.example.abu.update_library com.example.test.aliyunvideo com.example.uniapp com.dortano com.qiyukf.unicorn)
unpack() { # aar, classes dir
  local d=$t/aar/$(basename "$1" .aar)
  unzip -q -o "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
  return 0
}
for f in $t/aar-test-files/*.aar; do
  [ -f "$t/aar-files/$(basename "$f")" ] || unpack "$f" $t/test-classes
done
for f in $t/aar-files/*.aar; do
  unpack "$f" $t/classes
  d=$t/aar/$(basename "$f" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2's short form of an id, which this aapt does not read
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    # attributes newer than the framework this aapt links against (Android 10)
    find "$d/res" -name '*.xml' -exec sed -i -e '/android:lStar/d' {} +
    # aapt2 takes ids before they are declared, this aapt only as @+id
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
# the libraries' code reads the android:lStar index that was dropped above: it takes the app attr's one
find $t/generated-sources/r -name R.java -exec sed -i -E \
  's/^( *)public static (final )?int (\w+)_lStar ?= ?([0-9]+);/&\n\1public static \2int \3_android_lStar = \4;/' {} +
# where Robolectric finds the manifest and the linked resources
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.example.yiyaoguan111
PROPS
# the sources that compile: the app's own and the stand-ins of stubs/, less the excluded ones
mkdir -p $t/app-src/main $t/app-src/stubs
cp -r src/main/java/. $t/app-src/main
[ -d stubs/java ] && cp -r stubs/java/. $t/app-src/stubs
grep -v '^#' build/excluded-sources.txt | cut -f1 | sed -e "s#^src/main/java/#$t/app-src/main/#" -e "s#^stubs/java/#$t/app-src/stubs/#" | xargs -r rm -f
# the backend stand-in's hosts file: the names of stubs/server's one, and every other host that the
# code's URLs name, at the same address
hosts=stubs/server/resources/backend/hosts
addr=$(awk '!/^#/ && NF > 1 && $2 != "localhost" {print $1; exit}' $hosts)
{ cat $hosts
  grep -rhoE 'https?://[A-Za-z0-9.-]+\.[A-Za-z]+' src/main/java | sed -E 's#https?://##' | sort -u \
    | grep -vxF -f <(awk '!/^#/ && NF > 1 {print $2}' $hosts) | sed "s/^/$addr /"
} > $t/backend-hosts
