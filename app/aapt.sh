# Links the app's resources with every AAR's (aapt v1, Android 10 framework) into
# target/resources.ap_ (loaded by Robolectric) and writes R for the app package, for
# co.renrorio.mckesson.presentation and com.facebook.stetho (the code reads ids through them) and
# for each AAR package, all with the same ids. androidx.recyclerview's R$styleable is checked in
# (src/main/java/androidx/recyclerview), so the generated one is dropped from its R.
set -e
cd "$(dirname "$0")"
libs=../android-libs/target/aars
rm -rf target/generated-sources/r; mkdir -p target/generated-sources/r
S=""; P="co.renrorio.mckesson.presentation:com.facebook.stetho"
for d in $libs/*/; do
  [ -d "$d/res" ] || continue
  S="$S -S $d/res"; P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $S -A $libs/threetenabp/assets --extra-packages $P \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
python3 - target/generated-sources/r/androidx/recyclerview/R.java <<'PY'
import re, sys
p = sys.argv[1]; s = open(p).read()
start = s.index("public static final class styleable")
depth, i = 0, s.index("{", start)
while True:
    depth += {"{": 1, "}": -1}.get(s[i], 0); i += 1
    if depth == 0: break
open(p, "w").write(s[:start] + s[i:])
PY
