#!/usr/bin/env bash
# Called by maven-antrun (generate-sources). 1) unpack target/aar-files/*.aar -> target/aar/<name>/ (test AARs ->
# target/aar-test/) and rewrite their res/ for aapt v1 (FixAarRes.java); 2) GenFrameworkStub.java -> target/framework-stub/
# -> target/framework-stub.apk; 3) aapt v1: R.java for the manifest package + every AAR package with resources + extra
# app packages (same ids), and the resources .ap_ that Robolectric loads.
# usage: android-prep.sh <AndroidManifest.xml> <res dir> <target dir> <R.java dir> <.ap_ file> <android-all.jar> [pkg:pkg...]
set -euo pipefail
manifest=$1 appres=$2 target=$3 rdir=$4 apk=$5 androidall=$6 apppkgs=${7:-}
here=$(cd "$(dirname "$0")" && pwd)
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$framework" ] || { echo "apt-get install -y aapt android-framework-res" >&2; exit 1; }
extracted=0
extract() {  # <dir of .aar files> <out dir>
  [ -d "$1" ] || return 0; mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d="$2/$(basename "$f" .aar)"
    [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
    rm -rf "$d"; mkdir -p "$d"
    if [ -z "${NO_UNZIP:-}" ] && command -v unzip >/dev/null; then unzip -qo "$f" -d "$d"; else (cd "$d" && jar xf "$f"); fi
    rm -f "$d/lint.jar" "$d/annotations.zip"; extracted=1
  done
}
extract "$target/aar-files" "$target/aar"
extract "$target/aar-test-files" "$target/aar-test"
if [ $extracted = 1 ]; then java "$here/FixAarRes.java" "$target/aar"; fi
stub="$target/framework-stub.apk"
if [ ! -f "$stub" ] || [ "$here/GenFrameworkStub.java" -nt "$stub" ]; then
  java "$here/GenFrameworkStub.java" "$androidall" "$framework" "$target/framework-stub"
  aapt package -f -x -M "$target/framework-stub/AndroidManifest.xml" -S "$target/framework-stub/res" -F "$stub"
fi
args=(-S "$appres"); pkgs=()
assets="$(dirname "$manifest")/assets"          # src/main/assets -> into the .ap_ (Robolectric reads assets there)
if [ -d "$assets" ]; then args+=(-A "$assets"); else assets=; fi
for d in "$target"/aar/*/; do
  if [ -d "$d/res" ]; then args+=(-S "${d%/}/res"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
IFS=: read -r -a more <<< "$apppkgs"
extra=$(printf '%s\n' "${pkgs[@]}" "${more[@]}" | { grep . || true; } | sort -u | paste -sd: -)
stamp="$rdir/.stamp"
if [ -f "$stamp" ] && [ -f "$apk" ] && [ "$(cat "$rdir/.pkgs")" = "$extra" ] &&
   [ -z "$(find "$manifest" "$appres" $assets "$target/aar" "$stub" -newer "$stamp" -print -quit)" ]; then
  echo "aapt: up to date"; exit 0
fi
rm -rf "$rdir"; mkdir -p "$rdir" "$(dirname "$apk")"
echo "aapt: $(printf '%s\n' "${args[@]}" | grep -cx -- -S) res dirs, R for the manifest package + $(tr : '\n' <<< "$extra" | wc -l) more"
# 'ResourceType W ...' and 'Package not found for resource #0101....' = lookups that reach the stub: expected noise
set +e
aapt package -f -m --auto-add-overlay -M "$manifest" -I "$framework" -I "$stub" "${args[@]}" \
  --extra-packages "$extra" --min-sdk-version 21 --target-sdk-version 35 -J "$rdir" -F "$apk" 2>&1 |
  grep -v -e '^ResourceType W' -e '^warning: Package not found for resource #0101'
rc=${PIPESTATUS[0]}; set -e
[ "$rc" = 0 ] || { echo "aapt failed ($rc)" >&2; exit "$rc"; }
echo "$extra" > "$rdir/.pkgs"; touch "$stamp"
