#!/usr/bin/env bash
# Source step for the Maven build (run by exec-maven-plugin in generate-sources):
# links src/main/java into target/app-sources, less the files named in
# build/not-yet-compiled.txt (one path a line, relative to the project; # starts a comment).
# kotlinc and javac compile target/app-sources.
#
# Usage: sources.sh BASEDIR TARGET_DIR
set -euo pipefail
BASEDIR=$1
OUT=$2/app-sources
rm -rf "$OUT"
cp -al "$BASEDIR/src/main/java" "$OUT" 2>/dev/null || { rm -rf "$OUT"; cp -a "$BASEDIR/src/main/java" "$OUT"; }
LIST=$BASEDIR/build/not-yet-compiled.txt
n=0
if [ -f "$LIST" ]; then
  while IFS= read -r path; do
    path=${path%%#*}; path=${path%"${path##*[![:space:]]}"}
    [ -n "$path" ] || continue
    rm -f "$OUT/${path#src/main/java/}"
    n=$((n + 1))
  done < "$LIST"
fi
echo "sources.sh: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) source files to compile, $n left out"
