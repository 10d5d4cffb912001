
#!/usr/bin/env bash
# Runs in generate-sources (from maven-antrun-plugin), after maven-dependency-plugin copied the AARs:
#  1. unpacks each AAR of target/aar-files into target/aar/<group.artifact>/ and puts the classes of its
#     classes.jar and libs/*.jar into target/classes (test-only AARs: into target/test-classes), where
#     javac and Surefire find them;
#  2. compiles the app's res/ with the res/ of every AAR into target/resources.ap_ (aapt, against
#     Debian's framework-res.apk) and writes R.java into target/generated-sources/r for the app package
#     and for every AAR package that has resources (non-empty R.txt), so library code finds its own R.
# usage: android-prep.sh TARGET_DIR MANIFEST APP_RES FRAMEWORK_RES_APK
set -euo pipefail
target=$1 manifest=$2 app_res=$3 framework=$4
JAR=${JAR:-jar}

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

unpack_into() { # JAR_FILE DEST_DIR: extract, leaving META-INF out
  local tmp; tmp=$(mktemp -d)
  (cd "$tmp" && "$JAR" xf "$1")
  rm -rf "$tmp/META-INF"
  mkdir -p "$2" && cp -R "$tmp"/. "$2"/ && rm -rf "$tmp"
}

unpack_aars() { # FILES_DIR AAR_DIR CLASSES_DIR
  local files=$1 aars=$2 classes=$3 f d j
  [ -d "$files" ] || return 0
  for f in "$files"/*.aar; do
    [ -e "$f" ] || continue
    d="$aars/$(basename "$f" .aar)"
    rm -rf "$d" && mkdir -p "$d"
    (cd "$d" && "$JAR" xf "$f")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unpack_into "$j" "$classes"; fi
    done
  done
}

unpack_aars "$target/aar-files" "$target/aar" "$target/classes"
unpack_aars "$target/aar-test-files" "$target/aar-test" "$target/test-classes"

res_args=(-S "$app_res")
packages=()
for lib in "$target"/aar/*/; do
  lib=${lib%/}
  if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then
    res_args+=(-S "$lib/res")
  fi
  if [ -s "$lib/R.txt" ] && [ -f "$lib/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

# assets (e.g. address.json) go into the resource APK too, where Robolectric's AssetManager reads them
assets="$(dirname "$manifest")/assets"
asset_args=()
[ -d "$assets" ] && asset_args=(-A "$assets")

r_out="$target/generated-sources/r"
rm -rf "$r_out" && mkdir -p "$r_out"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"} -I "$framework" \
  -J "$r_out" -F "$target/resources.ap_" \
  ${extra:+--extra-packages "$extra"}
echo "android-prep: $(( ${#res_args[@]} / 2 )) res dirs; R.java for the app and ${#packages[@]} library packages; $target/resources.ap_"
