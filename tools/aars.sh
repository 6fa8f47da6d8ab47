#!/bin/bash
# Unpacks the AARs among the given dependency files, makes R for the app and each library with
# Debian's aapt, and puts the libraries' classes in target/classes (androidx.test's in test-classes).
set -e
out=target/aar; mkdir -p $out target/classes target/test-classes target/generated-sources/r
res=(); pkgs=com.ads.control
for aar in "$@"; do
  [[ $aar == *.aar ]] || continue
  dir=$out/$(basename $aar .aar); classes=target/classes
  [[ $aar == */androidx/test/* ]] && classes=target/test-classes
  rm -rf $dir; unzip -qo $aar -d $dir
  [ -f $dir/classes.jar ] && unzip -qo $dir/classes.jar -d $classes -x 'META-INF/*'
  if [ $classes = target/classes ] && [ -d $dir/res ]; then
    # Syntax newer than aapt 10 reads, rewritten in the unpacked copies.
    find $dir/res -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's/"@id\//"@+id\//g' {} +
    res+=(-S $dir/res); pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
  fi
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res -S stubs/res "${res[@]}" \
  --extra-packages $pkgs -J target/generated-sources/r -F target/resources.ap_
