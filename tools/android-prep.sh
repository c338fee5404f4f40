#!/usr/bin/env bash
# Android steps Maven has no plugin for: unpack the AARs (classes onto the class paths, res for aapt),
# copy the sources less the pom's excluded list into target/src-main, make R with Debian's aapt and
# the resource apk Robolectric loads. Usage: android-prep.sh BASEDIR "EXCLUDED PATTERNS" [BUILDDIR]
set -euo pipefail
base=$1; excluded=${2:-}
t=${3:-$base/target}
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 1. AARs: unpack, normalise res for aapt v1, extract jars
rm -rf "$t/aar"; mkdir -p "$t/aar" "$t/classes" "$t/test-classes"
resdirs=(); pkgs=()
for scope in main test; do
  dest=$t/classes; [ $scope = test ] && dest=$t/test-classes
  for aar in "$t/aar-$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); d=$t/aar/$name
    mkdir -p "$d"; (cd "$d" && jar xf "$aar")
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$dest" && jar xf "$j" && rm -rf META-INF/MANIFEST.MF)
    done
    [ $scope = main ] || continue
    case $name in com.android.support.*) continue;; esac   # pre-AndroidX classes only
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e \
        's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr\s+)format="[^"]*"\s+(name="android:[^"]*")/$1$2/g; s/(<attr\s+name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<dimen name="([^"]*)">(-?[0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g'
      find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
      resdirs+=(-S "$d/res")
    fi
    p=$(perl -ne 'if (/package="([^"]+)"/) { print $1; exit }' "$d/AndroidManifest.xml" 2>/dev/null || true)
    case "$p" in ""|androidx.lifecycle.runtime|androidx.lifecycle.viewmodel.savedstate|com.dalnora.watshood) ;; *) pkgs+=("$p");; esac
  done
done
pkgs+=(com.ralsazo.quickblox com.ralsazo.mentionviews)

# 2. Sources less the excluded list ('*' in a pattern matches across folders)
read -r -a pats <<< "$(echo $excluded)"
rm -rf "$t/src-main"; mkdir -p "$t/src-main"
for root in "$base/src/main/java" "$base/stubs"; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | while read -r f; do
    for p in "${pats[@]}"; do [[ $f == $p ]] && continue 2; done
    mkdir -p "$t/src-main/$(dirname "$f")"; cp "$root/$f" "$t/src-main/$f"
  done
done

# 3. R and the resource apk
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
res=(); [ -d "$base/src/main/res" ] && res=(-S "$base/src/main/res")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  "${res[@]}" "${resdirs[@]}" -I "$fw" -J "$t/generated-sources/r" -F "$t/resources.ap_" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

# 4. Where Robolectric finds them
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.dalnora.watshood
P
