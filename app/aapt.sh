# Links the app's resources with every AAR's (aapt v1, Android 10 framework) into
# target/resources.ap_ (loaded by Robolectric) and writes R for the app package, for
# co.renrorio.mckesson.presentation and com.facebook.stetho (the code reads ids through them) and
# for each AAR package but androidx.recyclerview (whose R$styleable is checked in, in
# src/main/java/androidx/recyclerview; RecyclerView 1.0.0 reads no other R class), all with the same ids.
set -e
cd "$(dirname "$0")"
libs=../android-libs/target/aars
rm -rf target/generated-sources/r; mkdir -p target/generated-sources/r
S=""; P="co.renrorio.mckesson.presentation:com.facebook.stetho"
for d in $libs/*/; do
  [ -d "$d/res" ] || continue
  p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
  S="$S -S $d/res"; [ "$p" = androidx.recyclerview ] || P="$P:$p"
done
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $S -A $libs/threetenabp/assets --extra-packages $P \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
