# Unzips each AAR: its classes into this module's jar, its res/ (with aapt v1's <id> form
# rewritten) and assets/ left under target/aars for the app's aapt call.
set -e
cd "$(dirname "$0")"
# Already unpacked from these AARs: nothing to do.
if [ -f target/aars/.done ] && [ -z "$(find target/aar-files -newer target/aars/.done)" ]; then exit 0; fi
rm -rf target/aars target/classes; mkdir -p target/aars target/classes
for f in target/aar-files/*.aar; do
  d=target/aars/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes -x 'META-INF/*'
  # Kotlin finds top-level functions (core-ktx's View.isVisible) through the module files.
  [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d target/classes 2>/dev/null || true; }
  [ -d "$d/res" ] && find "$d/res" -name "*.xml" -path "*values*" -exec sed -i -E 's#<id name="([^"]*)"( /)?/>#<item type="id" name="\1"/>#g' {} +
done
touch target/aars/.done
