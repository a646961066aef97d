#!/usr/bin/env bash
# Android build steps Maven has no plugin for (run by exec-maven-plugin in generate-sources):
# jetifies the support-library aars, unpacks every aar's classes into the class directories,
# rewrites library res that Debian's aapt v1 can't read, then runs aapt once for R.java and the
# resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
JAR="${JAVA_HOME:+$JAVA_HOME/bin/}jar"
JAVA="${JAVA_HOME:+$JAVA_HOME/bin/}java"
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "prepare.sh: needs Debian's aapt and $FW (apt-get install aapt android-framework-res)" >&2
  exit 1
fi

# Built against the old support library: the jetified copy is unpacked in its place.
rm -rf "$T/jetified" && mkdir -p "$T/jetified"
for a in "$T"/aars/all/refresh-layout-*.aar; do
  "$JAVA" -cp "$T/jetifier/*" build/Jetify.java "$a" "$T/jetified/$(basename "$a")"
done

rm -rf "$T/aar" "$T/res-libs" "$T/generated-sources/aapt"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/aapt" "$T/aapt"
res_args=() packages=()
for a in "$T"/aars/all/*.aar; do
  name=$(basename "$a" .aar)
  d=$T/aar/$name
  mkdir -p "$d"
  src=$a
  [ -f "$T/jetified/$name.aar" ] && src=$T/jetified/$name.aar
  (cd "$d" && "$JAR" xf "$src")
  out=$T/test-classes
  [ -f "$T/aars/main/$name.aar" ] && out=$T/classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$out" && "$JAR" xf "$j")
  done
  [ "$out" = "$T/classes" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    python3 build/aapt1_res.py "$d/res"
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"

# The navigation SDK's classes read their resources through their own R.
packages+=(com.tencent.map.navisdk)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  $([ -d src/main/assets ] && echo -A src/main/assets) \
  -I "$FW" --extra-packages "$extra" \
  -J "$T/generated-sources/aapt" -F "$T/aapt/resources.ap_"
python3 build/aapt1_res.py --patch-r "$T/generated-sources/aapt"
