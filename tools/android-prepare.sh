#!/usr/bin/env bash
# tools/android-prepare.sh - called by Maven (exec-maven-plugin, phase generate-sources).
# Before it, maven-dependency-plugin (build-classpath, phase initialize) wrote the AAR files Maven
# resolved into target/aar/main.list and target/aar/test.list (':'-separated paths).
#  1. explodes each AAR into target/aar/exploded/<group-tail>-<artifact>-<version>/ and rewrites the
#     few aapt2-only spellings of its res/ that Debian's aapt (v1) rejects (fix_res);
#  2. puts its classes.jar and libs/*.jar on the class path by extracting them into target/classes
#     (main AARs) or target/test-classes (androidx.test AARs);
#  3. runs aapt once over the app's res/ and every AAR's res/:
#       R.java for the app package and for every library/extra package -> target/generated-sources/r
#       resources apk (resources.arsc + compiled res + binary manifest) -> target/android/resources.ap_
# Usage: android-prepare.sh <app package> <extra R packages, ':'-separated, may be empty> [build dir]
# Needs: aapt, android-framework-res, unzip (Debian packages), perl (perl-base).
set -euo pipefail

APP_PACKAGE="$1"
EXTRA_PACKAGES="${2:-}"
BASE="$(cd "$(dirname "$0")/.." && pwd)"
T="${3:-$BASE/target}"
FRAMEWORK="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
MANIFEST="$BASE/src/main/AndroidManifest.xml"
APP_RES="$BASE/src/main/res"
APP_ASSETS="$BASE/src/main/assets"

need() { command -v "$1" >/dev/null || { echo "android-prepare: $1 not found: apt-get install -y $2" >&2; exit 1; }; }
need aapt aapt
need unzip unzip
need perl perl-base
[ -f "$FRAMEWORK" ] || { echo "android-prepare: $FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

# Up to date? (same AAR lists, arguments and script; no res/manifest/assets change since the last run)
STAMP="$T/android/prepare.stamp"
SIG=$( { echo "$APP_PACKAGE $EXTRA_PACKAGES"; cat "$T/aar/main.list" "$T/aar/test.list" 2>/dev/null; cat "$0"; } | md5sum)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$SIG" ] && [ -f "$T/android/resources.ap_" ] \
   && [ -f "$T/classes/.aar-classes" ] && [ -d "$T/generated-sources/r" ] \
   && [ -z "$(find "$APP_RES" "$MANIFEST" "$APP_ASSETS" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  echo "android-prepare: up to date"
  exit 0
fi
rm -f "$STAMP"

# fix_res <exploded dir>: AARs are built for aapt2; rewrite what aapt v1 (linking against the
# API 29 framework) rejects. Only the copy under target/ is touched.
fix_res() {
  local f
  # qualifiers above API 29 (values-v31 ...) name framework resources aapt cannot see (@android:color/system_*)
  rm -rf "$1"/res/*-v3[0-9] "$1"/res/*-v3[0-9]-*
  for f in "$1"/res/values*/*.xml; do
    [ -f "$f" ] || continue
    # <id name="x"/>                        -> <item type="id" name="x"/>        (lifecycle >= 2.3, savedstate >= 1.1)
    # <attr format="dimension" name="android:translationX"/> -> <attr name="android:translationX"/>
    #                                           (constraintlayout 2.x; a framework attr keeps its own format)
    # <attr name="android:lStar"/>          -> local attr android_lStar         (core >= 1.7; API 31 attr; the
    #                                           generated R field keeps its name ColorStateListItem_android_lStar)
    # <dimen name="x">30%</dimen>           -> <item type="dimen" format="fraction">   (material >= 1.6)
    sed -i -E \
      -e 's#<id name=("[^"]*")[[:space:]]*/>#<item type="id" name=\1/>#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      "$f"
  done
}

# explode <aar file>: prints the exploded directory
explode() {
  local aar="$1" v a g dir
  v=$(dirname "$aar"); a=$(dirname "$v"); g=$(dirname "$a")
  dir="$T/aar/exploded/$(basename "$g")-$(basename "$a")-$(basename "$v")"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    fix_res "$dir"
    touch "$dir/.done"
  fi
  echo "$dir"
}

# classes <exploded dir> <destination>: classes.jar + libs/*.jar onto the class path
classes() {
  local d="$1" dest="$2" j
  mkdir -p "$dest"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -x 'META-INF/MANIFEST.MF' -d "$dest"
  done
}

read_list() { [ -s "$1" ] && tr ':' '\n' <"$1" | grep -v '^$' || true; }

MAIN_DIRS=()
while read -r aar; do MAIN_DIRS+=("$(explode "$aar")"); done < <(read_list "$T/aar/main.list")
for d in "${MAIN_DIRS[@]}"; do classes "$d" "$T/classes"; done
while read -r aar; do classes "$(explode "$aar")" "$T/test-classes"; done < <(read_list "$T/aar/test.list")
touch "$T/classes/.aar-classes"

# --- aapt -----------------------------------------------------------------------------------
# Layouts in AARs may name an id (@id/x) before the layout that creates it (@+id/x); aapt2 takes
# that, aapt v1 does not: declare every id of every AAR's R.txt up front.
IDS="$T/aar/ids/res/values"
mkdir -p "$IDS"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for d in "${MAIN_DIRS[@]}"; do [ -f "$d/R.txt" ] && cat "$d/R.txt"; done \
    | awk '$1=="int" && $2=="id" {print "    <item type=\"id\" name=\"" $3 "\"/>"}' | sort -u
  echo '</resources>'; } >"$IDS/aar_ids.xml"

# Overlay order: the app's res first (it wins over every library), then the libraries in the
# order Maven resolved them (direct dependencies before transitive ones).
RES_ARGS=(-S "$APP_RES" -S "$T/aar/ids/res")
PKGS=()
[ -n "$EXTRA_PACKAGES" ] && IFS=: read -r -a PKGS <<<"$EXTRA_PACKAGES"
for d in "${MAIN_DIRS[@]}"; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    PKGS+=("$pkg")
  elif [ -s "$d/R.txt" ]; then
    PKGS+=("$pkg")          # no res of its own, but its code uses R of its dependencies
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -v "^$APP_PACKAGE\$" | sort -u | paste -sd: -)

rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r" "$T/android"
ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")

set -x
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" \
  -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$T/generated-sources/r" \
  --extra-packages "$EXTRA" \
  -F "$T/android/resources.ap_"
set +x

# aapt writes ~2 MB of javadoc into every R.java (one per package, 30 here): strip the comments,
# javac then reads a fifth of it.
find "$T/generated-sources/r" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*.*?\*/}{}gs; s/\n\s*\n/\n/g'

echo "$SIG" >"$STAMP"
