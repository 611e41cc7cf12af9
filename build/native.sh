#!/usr/bin/env bash
# Builds the native stand-ins of stubs/native (the crash reporter's "bts") into <build>/native.
set -euo pipefail
T=$1; JH=$2
ROOT=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$T/native"
for c in "$ROOT"/stubs/native/*.c; do
  [ -f "$c" ] || continue
  gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" -o "$T/native/lib$(basename "$c" .c).so" "$c"
done
