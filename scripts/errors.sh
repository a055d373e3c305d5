#!/usr/bin/env bash
# Compiles the WHOLE tree (no excludes: Kotlin, then Java with the Kotlin output on the class path) into a
# temporary folder and prints the error count per package folder (two levels deep) and the total.
# Never fails the build. Usage: scripts/errors.sh [log file]   (the full compiler log is kept there)
cd "$(dirname "$0")/.."
log=${1:-target/errors.log}
[ -f target/resources.ap_ ] || mvn -q generate-sources || exit 0
mvn -q dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile=target/cp.txt >/dev/null
mvn -q -f scripts/kotlinc.xml dependency:build-classpath -Dmdep.outputFile=../target/kc.txt >/dev/null
out=$(mktemp -d)
cp="$(ls target/aars/*/classes.jar | tr '\n' ':')$(cat target/cp.txt)"
kcp=$(echo "$cp" | tr ':' '\n' | grep -v test-parameter-injector | paste -sd:)   # Kotlin 2 metadata, test-only
kt=$(find src/main/java stubs -name '*.kt' 2>/dev/null)
: > "$log"
if [ -n "$kt" ]; then
  java -cp "$(cat target/kc.txt)" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
    -cp "$kcp" -d "$out/kt" $kt src/main/java $( [ -d stubs ] && echo stubs ) target/generated-sources/r >>"$log" 2>&1 ||
  # the whole set failed: give javac the Kotlin classes of the files the build names
  java -cp "$(cat target/kc.txt)" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
    -cp "$kcp" -d "$out/kt" $(grep -oE 'src/main/java/[^<]*\.kt' pom.xml) -Xjava-source-roots=src/main/java,stubs,target/generated-sources/r >/dev/null 2>&1
fi
find src/main/java stubs target/generated-sources/r -name '*.java' 2>/dev/null > "$out/files"
javac -proc:none -nowarn -encoding UTF-8 -source 17 -target 17 -Xmaxerrs 1000000 -cp "target/android-patch:$out/kt:$cp" -d "$out/java" @"$out/files" >>"$log" 2>&1
rm -rf "$out"
grep -E '^(/|src|stubs|target).*(\.java|\.kt)(:[0-9]+)+: error|^e: ' "$log" | sed -E 's#^e: (file://)?##; s#^.*(src/main/java|stubs|target/generated-sources/r)/##; s#^ir/normevia/idpay/view/ui/fragment/#idpay-fragment/#; s#^ir/normevia/idpay/#idpay/#' |
  sed -E 's#/[^/]*\.(java|kt):.*##' | awk -F/ '{ print (NF > 1 ? $1 "/" $2 : $1) }' | sort | uniq -c | sort -rn
echo "total: $(grep -cE '(\.java|\.kt)(:[0-9]+)+: error|^e: ' "$log") errors (log: $log)"
exit 0
