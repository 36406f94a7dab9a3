#!/bin/bash
# Unpacks libs.txt's AARs and jars (no group: androidx.<name up to a dash>) into target/classes,
# then makes R with Debian's aapt.
set -e
L=target/libs C=target/classes S= P=
mkdir -p target/gen
while read g as; do [[ $g = *:* ]] && as="$g $as" g=; for a in $as; do
  IFS=: read n v t _ <<< "$a:aar"
  d=$L/$n f=$L/$n-$v.$t
  [ -f $f ] || mvn -q dependency:copy -Dartifact=${g:-androidx.${n%%-*}}:$n:$v:$t -DoutputDirectory=$L
  if [ $t = jar ]; then unzip -qo $f -d $C; continue; fi
  [ -d $d ] || { unzip -qo $f -d $d; find $d -name '*.xml' -exec sed -i -e 's/<id /<item type="id" /g' \
    -e 's/ format="[^"]*" name="android:/ name="android:/g' -e 's/"@id\//"@+id\//g' {} +; }
  unzip -qo $d/classes.jar -d $C
  [ -d $d/res ] && S="$S -S $d/res" P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done; done < libs.txt
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J target/gen -F target/box.ap_
javac -d $C $(find target/gen -name R.java)
