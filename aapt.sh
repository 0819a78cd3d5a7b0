#!/bin/sh
# Run by Maven before compiling: links src/main/res and the AARs' resources into target/res.apk,
# which Robolectric loads, and puts the R classes and the AARs' classes in target/classes.
set -e
cd target
rm -rf lib gen
mkdir -p lib gen classes
res=
pkgs=
for aar in aar/*.aar; do
  d=lib/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes
  if [ -d "$d/res" ]; then
    res="$res -S $d/res"
    # Debian's aapt reads <item type="id" name=.../>, not <id name=.../>.
    [ ! -f "$d/res/values/values.xml" ] || sed -i 's/<id name=/<item type="id" name=/g' "$d/res/values/values.xml"
  fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}" -J gen -F res.apk
javac -d classes $(find gen -name R.java)
