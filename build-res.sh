#!/bin/bash
# Called by the pom (generate-sources): unpacks the AARs that Maven copied to target/aars, puts their
# classes in target/classes, and links all resources with Debian's aapt2 into target/resources.ap_.
# --stable-ids, made from the checked-in R.java, keeps its ids; the libraries' R classes are generated.
set -e
t=target
gen=$t/generated-sources/r
rm -rf $t/aar $gen
mkdir -p $t/aar $gen $t/classes
libs=()
pkgs=()
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
  if [ -d "$d/res" ]; then
    aapt2 compile --dir "$d/res" -o "$d/res.zip"
    libs+=(-R "$d/res.zip")
    pkgs+=(--extra-packages "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
awk '/static final class/ { type = $5 }
     /static final int/ { split($5, a, "[=;]"); name = a[1]; if (type == "style") gsub("_", ".", name)
                          print "com.ralvavik.allbrand:" type "/" name " = " a[2] }' \
  src/main/java/com/ralvavik/allbrand/R.java > $t/stable-ids.txt
aapt2 compile --dir src/main/res -o $t/app-res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  "${libs[@]}" --auto-add-overlay -A src/main/assets --stable-ids $t/stable-ids.txt \
  --java $gen "${pkgs[@]}" -o $t/resources.ap_ $t/app-res.zip
rm $gen/com/ralvavik/allbrand/R.java
