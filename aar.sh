#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) as:
#   bash aar.sh <build dir> <app package>
# Inputs, written just before by maven-dependency-plugin:build-classpath:
#   <build dir>/aars-main.txt  ':'-separated .aar files of scopes compile+runtime
#   <build dir>/aars-test.txt  ':'-separated .aar files of scope test (androidx.test:monitor, ...)
# Outputs:
#   <build dir>/classes/              classes.jar (+ libs/*.jar) of every main AAR, unpacked
#   <build dir>/test-classes/         the same for the test-scope AARs
#   <build dir>/generated-sources/r/  R.java for the app package and every AAR package
#   <build dir>/app.ap_               resources.arsc + compiled res + manifest + assets (Robolectric loads it)
set -euo pipefail
out=$1
app_pkg=$2
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw not found: apt-get install android-framework-res" >&2; exit 1; }

# up to date? (build-classpath leaves the lists untouched when nothing changed)
if [ -f "$out/app.ap_" ] && [ -z "$(find pom.xml "$0" src/main/AndroidManifest.xml src/main/res stubs/res src/main/assets \
      "$out/aars-main.txt" "$out/aars-test.txt" -newer "$out/app.ap_" 2>/dev/null | head -n 1)" ]; then
  echo "aar.sh: up to date"; exit 0
fi

ex=$out/aar                       # one folder per AAR, in class path order
rm -rf "$ex" "$out/generated-sources/r" "$out/merged-assets"
mkdir -p "$ex" "$out/classes" "$out/test-classes" "$out/generated-sources/r" "$out/merged-assets"

res=(-S src/main/res -S stubs/res)  # the app's res first: the first -S wins on conflicts; stubs/res: library stand-ins
# R packages that the code names besides the app's (the Kotlin file, androidx.media, camera-view, stand-ins)
pkgs="tai.mengzhu.circle:androidx.media:androidx.camera.view:com.zero.magicshow"
n=0
unpack() {                        # unpack <aar> <classes dir>; sets $d
  n=$((n + 1))
  d=$ex/$(printf %03d $n)-$(basename "$1" .aar)
  unzip -q -o "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
  return 0
}

IFS=: read -r -a mains < "$out/aars-main.txt" || true
for a in "${mains[@]}"; do
  [ -n "$a" ] || continue
  unpack "$a" "$out/classes"
  if [ -d "$d/res" ]; then
    # aapt2-only syntax that aapt 1 rejects: <id name=".."/>, and a format on an android: attr
    find "$d/res" -path '*/values*/*.xml' -exec sed -E -i \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' {} +
    # aapt 1 wants an id declared before a layout refers to it by @id/: declare every @+id up front
    ids=$(grep -rhoE '@\+id/[A-Za-z0-9_]+' "$d/res" | sed 's#@+id/##' | sort -u || true)
    mkdir -p "$d/res/values"
    { echo '<resources>'; for i in $ids; do echo "  <item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > "$d/res/values/aapt1-ids.xml"
    res+=(-S "$d/res")
  fi
  [ -d "$d/assets" ] && cp -rn "$d/assets/." "$out/merged-assets/"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -f "$d/R.txt" ] && [ ! -s "$d/R.txt" ] && continue   # empty R.txt: the library's code uses no R class
  case ":$pkgs:" in *":$p:"*) ;; *) [ "$p" = "$app_pkg" ] || pkgs=${pkgs:+$pkgs:}$p ;; esac
done

IFS=: read -r -a tests < "$out/aars-test.txt" || true
for a in "${tests[@]}"; do
  [ -n "$a" ] || continue
  unpack "$a" "$out/test-classes"
done

[ -d src/main/assets ] && cp -r src/main/assets/. "$out/merged-assets/"   # the app's assets win

set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -A "$out/merged-assets" \
  -I "$fw" -J "$out/generated-sources/r" --extra-packages "$pkgs" \
  -F "$out/app.ap_"
