# Builds the app and launches MainActivity under Robolectric.
set -e
mkdir -p target/aar target/r
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -cachepath target/cp
cp=$(cat target/cp)
cap=node_modules/@capacitor/android/capacitor/src/main
for f in $(echo "$cp" | tr : ' '); do
  case $f in *.aar) unzip -qo "$f" -d "target/aar/${f##*/}";; *android-all*) jar=$f;; esac
done
sed -i 's/<id /<item type="id" /g' target/aar/*/res/values/values.xml
pkgs=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/aar/*/AndroidManifest.xml | paste -sd:)
aapt package -fm --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $cap/res \
  $(printf ' -S %s' target/aar/*/res) -A src/main/assets -A $cap/assets -I "$jar" -F target/app.ap_ \
  -J target/r --custom-package com.getcapacitor.android --extra-packages "$pkgs"
for j in target/aar/*/classes.jar target/aar/*/libs/*.jar; do unzip -qo "$j" -d target/classes; done
javac -d target/classes -cp "target/classes:$cp" $(find target/r $cap/java src -name '*.java')
java -cp "target/classes:src/test/resources:$cp" org.junit.runner.JUnitCore com.priveno.eibi.MainActivityTest
