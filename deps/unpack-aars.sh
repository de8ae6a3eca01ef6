#!/usr/bin/env bash
# Unpacks every AAR in $1/aar: classes.jar and libs/*.jar into $1/classes, the rest into $1/unpacked/<name>.
set -euo pipefail
t="$1"; mkdir -p "$t/classes" "$t/unpacked"
for f in "$t"/aar/*.aar; do
  d="$t/unpacked/$(basename "$f" .aar)"
  [ -d "$d" ] || unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"
  done
done
exit 0
