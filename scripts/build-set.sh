#!/usr/bin/env bash
# Recomputes which files enter the build: from the whole-tree log of scripts/errors.sh, takes the .java
# files without errors, drops those that still fail when compiled alone (until none fails), and rewrites
# the <excludes> of pom.xml (and the Kotlin files the kotlin plugin names, kept from the current pom)
# so that exactly those files are built.   Usage: scripts/build-set.sh [whole-tree log]
set -e
cd "$(dirname "$0")/.."
log=${1:-target/errors.log}
[ -s "$log" ] || scripts/errors.sh "$log" >/dev/null
tmp=$(mktemp -d)
grep -oE '^[^ ]*\.java' "$log" | sed -E 's#^.*src/main/java/##' | sort -u > "$tmp/bad"
(cd src/main/java && find . -name '*.java' | sed 's#^\./##' | sort) > "$tmp/all"
comm -23 "$tmp/all" "$tmp/bad" > "$tmp/cand"
cp="target/android-patch:target/classes:$(ls target/aars/*/classes.jar | tr '\n' ':')$(cat target/cp.txt)"
while :; do
  (sed 's#^#src/main/java/#' "$tmp/cand"; find stubs target/generated-sources/r -name '*.java') > "$tmp/files"
  javac -proc:none -nowarn -encoding UTF-8 -source 17 -target 17 -Xmaxerrs 100000 -sourcepath target/empty-sourcepath \
    -cp "$cp" -d "$tmp/out" @"$tmp/files" > "$tmp/log" 2>&1 || true
  grep -oE '^[^ ]*\.java' "$tmp/log" | sed -E 's#^.*src/main/java/##' | sort -u > "$tmp/fail"
  [ -s "$tmp/fail" ] || break
  comm -23 "$tmp/cand" "$tmp/fail" > "$tmp/next"; mv "$tmp/next" "$tmp/cand"
done
grep -oE 'src/main/java/[^<]*\.kt' pom.xml | sed 's#src/main/java/##' >> "$tmp/cand"
python3 scripts/excludes.py "$tmp/cand"
rm -rf "$tmp"
