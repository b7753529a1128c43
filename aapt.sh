#!/usr/bin/env bash
# Build step called by pom.xml in generate-sources: unpacks the AARs that the dependency plugin
# copied, puts their classes on the class paths, and runs Debian's aapt to make R and the
# resource package (target/resources.ap_) that Robolectric reads. $1 is framework-res.apk.
set -e
T=target
rm -rf $T/aar $T/r
mkdir -p $T/aar $T/classes $T/test-classes $T/r
res=()
pkgs=()
for aar in $T/aars/main/*/*.aar $T/aars/test/*/*.aar; do
  name=$(basename "$aar" .aar)
  out=$T/classes
  case $aar in $T/aars/test/*)
    [ -d $T/aar/$name ] && continue
    out=$T/test-classes;;
  esac
  unzip -qo "$aar" -d $T/aar/$name
  for jar in $T/aar/$name/classes.jar $T/aar/$name/libs/*.jar; do
    [ ! -f "$jar" ] || unzip -qo "$jar" -d $out -x 'META-INF/*'
  done
  # Test-only AARs bring classes alone; the app's resources link against the main ones.
  [ $out = $T/classes ] || continue
  [ ! -d $T/aar/$name/res ] || res+=(-S $T/aar/$name/res)
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/$name/AndroidManifest.xml))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" \
  -S src/main/res "${res[@]}" -A src/main/assets --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $T/r -F $T/resources.ap_
