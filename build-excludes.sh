#!/usr/bin/env bash
# Re-makes build-excludes.txt: compiles, adds the files of the first commit's tree that have errors,
# and repeats until the build is green. With --reset it starts from an empty list.
set -uo pipefail
cd "$(dirname "$0")"
[ "${1:-}" = "--reset" ] && : > build-excludes.txt
for round in $(seq 1 60); do
  log=$(mktemp)
  mvn -B -o compile > "$log" 2>&1
  if grep -q "BUILD SUCCESS" "$log"; then echo "green after $round rounds: $(wc -l < build-excludes.txt) excluded"; rm -f "$log"; exit 0; fi
  bad=$(grep -E '^\[ERROR\] /' "$log" | sed -E 's#^\[ERROR\] ([^:]+\.(kt|java)).*#\1#' | grep -E '\.(kt|java)$' \
        | sed -E "s#^$PWD/target/filtered/##" | grep '^src/main/java/' | sort -u)
  if [ -z "$bad" ]; then echo "errors outside src/main/java:"; grep -E 'ERROR|error:' "$log" | head -40; exit 1; fi
  echo "round $round: $(echo "$bad" | wc -l) files"
  before=$(wc -l < build-excludes.txt)
  { cat build-excludes.txt; echo "$bad"; } | grep -v '^$' | sort -u > build-excludes.tmp && mv build-excludes.tmp build-excludes.txt
  [ "$(wc -l < build-excludes.txt)" -gt "$before" ] || { echo "no progress:"; grep -E '^\[ERROR\] /' "$log" | head -20; exit 1; }
  rm -f "$log"
done
exit 1
