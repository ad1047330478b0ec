#!/usr/bin/env bash
# Builds the jsii modules (the stand-in torrodex first, then torrodex-plus) and copies their
# bundles to where the $Module classes load them from. Argument: the classes folder.
set -euo pipefail
classes=$(realpath -m "$1")
root=$(cd "$(dirname "$0")/../../.." && pwd)
export JSII_SILENCE_WARNING_END_OF_LIFE_NODE_VERSION=20

bundle() { # folder, destination inside the classes folder
  cd "$root/$1"
  rm -rf tsconfig.tsbuildinfo dist
  mkdir -p dist "$classes/$(dirname "$2")"
  npm ci --no-audit --no-fund --silent
  npx jsii --silence-warnings=metadata/missing-dev-dependency --silence-warnings=metadata/missing-readme \
    --silence-warnings=language-compatibility/reserved-word
  npm pack --pack-destination dist --loglevel=error >/dev/null
  cp dist/*.tgz "$classes/$2"
}

bundle stubs/torrodex org/torrodex/torrodex@0.1.0.jsii.tgz
bundle src/main/ts org/torrodex/plus/torrodex-plus@0.1.0.jsii.tgz
